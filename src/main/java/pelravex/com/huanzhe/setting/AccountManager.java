/*
 * Lists the logged-in user first and then the family members from the server, and lets the user
 * switch into one of them. onResume reloads the list each time the screen shows, so a member added
 * through the add button appears on return. Tapping a row passes the same Member object the
 * adapter displays to enter, which records the chosen id under KEY_CHAT_ID and opens the main
 * screen; the home and add-record screens read that key as the current member.
 */
package pelravex.com.huanzhe.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moudledoctor.AddMemberActivity;

/**
 * 账号管理：登录账号与其家庭成员；添加成员
 */
public class AccountManager extends MyBaseActivity {
    /**
     * Filled per item of the family list by ListCallback; the self entry is built locally and has
     * no phone.
     */
    static class Member {
        String id;
        String name;
        String relation;
        String phone;
    }

    private ListView listView;
    /**
     * Index i here is row i of the list view, because the adapter is given this same list.
     */
    protected List<Member> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        initTitleBar("账号管理");
        listView = findViewById(R.id.list);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountManager.this, AddMemberActivity.class));
            }
        });
    }

    /** 进入本人或家庭成员的空间：该成员成为当前账号（本人的缓存信息不变） */
    private void enter(Member member) {
        // For anyone other than the login account, the member's id, name and phone go into the
        // user-info cache so lookups by that id find them; the login account's own cached entry is
        // never overwritten here.
        if (!member.id.equals(NimUIKit.getAccount())) {
            MyUserInfo info = new MyUserInfo();
            info.id = member.id;
            info.name = member.name;
            info.phone = member.phone;
            MyUserInfoCache.getInstance().putUserInfo(info);
        }
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", member.id);
        MainActivity.Launch(this, "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/family/list").build()
                .execute(new ListCallback<Member>(this, Member.class) {
                    @Override
                    public void onList(List<Member> list) {
                        // Clearing first keeps repeated resumes from stacking old rows; the self
                        // entry goes at position 0 before the server list. If the cache has no
                        // entry for the login account, its id is shown as the name.
                        members.clear();
                        Member me = new Member();
                        MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount());
                        me.id = NimUIKit.getAccount();
                        me.name = info == null ? me.id : info.name;
                        me.relation = "本人";
                        members.add(me);
                        members.addAll(list);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                enter(members.get(position));
                            }
                        });
                        listView.setAdapter(new CommonAdapter<Member>(mContext, members, R.layout.item_search_branch_content) {
                            @Override
                            public void init(BaseViewHolder holder, Member data, int position) {
                                holder.<TextView>getView(R.id.tv_name).setText(data.name);
                                holder.<TextView>getView(R.id.tv_branch_name).setText(data.relation);
                            }
                        });
                    }
                });
    }
}
