package pelravex.com.huanzhe.module_hnlgb;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;

import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * 医生列表（也是消息通知的入口）
 */
public class DoctorHnlgbActivity extends MyBaseActivity {
    static class Doctor {
        String id;
        String name;
        String branch;
    }

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitleBar(getString(R.string.doctor_list));
        listView = (ListView) findViewById(R.id.list);
        getData();
    }

    private void getData() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/doctor/list").build()
                .execute(new ListCallback<Doctor>(this, Doctor.class) {
            @Override
            public void onList(final List<Doctor> doctors) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        UserOtherProfileActivity.Launch(DoctorHnlgbActivity.this, doctors.get(position).id, false);
                    }
                });
                listView.setAdapter(new CommonAdapter<Doctor>(mContext, doctors, R.layout.item_search_branch_content) {
                    @Override
                    public void init(BaseViewHolder holder, Doctor data, int position) {
                        holder.<TextView>getView(R.id.tv_name).setText(data.name);
                        holder.<TextView>getView(R.id.tv_branch_name).setText(data.branch);
                    }
                });
            }
        });
    }
}
