/*
 * Shows the account passed in the account extra and lets the user edit its name. Name and phone
 * come from MyUserInfoCache, and the avatar is loaded into img_avatar. lin_sick opens
 * SickShowActivity. Saving posts the id and the new name to the update endpoint. The reply's data
 * is parsed into MyUserInfo and put back into the cache, and also into the KEY_MYINFO_CACHE
 * preference when the account is the logged-in NIM account. A RefreshEvent is then posted on
 * EventBus.
 */
package pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.RefreshEvent;
import pelravex.com.huanzhe.sickmodule.SickShowActivity;

/**
 * 当前账号的资料：姓名可改，保存后通知各页刷新；进入病历
 */
public class UserCurrentProfileActivity extends MyBaseActivity {
    /**
     * Read once in onCreate. It is used for the cache lookup, the avatar, the id request parameter
     * and the own-account check in save.
     */
    private String account;
    private EditText edName;

    public static void Launch(Activity activity, String account, boolean fromMe) {
        activity.startActivity(new Intent(activity, UserCurrentProfileActivity.class).putExtra("account", account)
                .putExtra("fromMe", fromMe));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_current);
        initTitleBar("个人资料");
        account = getIntent().getStringExtra("account");
        edName = findViewById(R.id.ed_name);
        MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(account);
        // If the cache has no entry, both fields are left untouched.
        if (info != null) {
            edName.setText(info.name);
            ((TextView) findViewById(R.id.tx_phone)).setText(info.phone);
        }
        MyUserInfoCache.getInstance().setUserAvatar(this, account, (ImageView) findViewById(R.id.img_avatar));
        findViewById(R.id.lin_sick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCurrentProfileActivity.this, SickShowActivity.class));
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showTip("请输入姓名！");
                    return;
                }
                // Only a non-empty trimmed name reaches save, and the request carries no other
                // profile field.
                save(name);
            }
        });
    }

    private void save(final String name) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/patient/update").addParams("id", account)
                .addParams("name", name).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Any success value other than "0" shows the server's message and
                            // skips every cache update.
                            if (!"0".equals(object.getString("success"))) {
                                showTip(object.optString("message"));
                                return;
                            }
                            // The reply's data object becomes the new MyUserInfo. If data is
                            // missing, this throws and shows 保存失败 even though the request itself
                            // succeeded.
                            MyUserInfo info = new Gson().fromJson(object.getJSONObject("data").toString(), MyUserInfo.class);
                            // Only the logged-in account's own info is written to preferences. Any
                            // other account updates only MyUserInfoCache.
                            if (account.equals(NimUIKit.getAccount())) {
                                MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(info));
                            }
                            MyUserInfoCache.getInstance().putUserInfo(info);
                            // Posted after the cache has been updated, so subscribers that read
                            // MyUserInfoCache again get the new name.
                            EventBus.getDefault().post(new RefreshEvent());
                            showTip("已保存");
                        } catch (Exception e) {
                            showTip("保存失败！");
                        }
                    }
                });
    }
}
