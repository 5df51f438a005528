package pelravex.com.huanzhe.module_hnlgb;

import android.os.Bundle;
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
import pelravex.com.huanzhe.module_hnlgb.search.bean.SearchResultBean;

/**
 * 医生列表（也是消息通知的入口）
 */
public class DoctorHnlgbActivity extends MyBaseActivity {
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
                .execute(new ListCallback<SearchResultBean>(this, SearchResultBean.class) {
            @Override
            public void onList(List<SearchResultBean> doctors) {
                listView.setAdapter(new CommonAdapter<SearchResultBean>(mContext, doctors, R.layout.item_search_branch_content) {
                    @Override
                    public void init(BaseViewHolder holder, SearchResultBean data, int position) {
                        holder.<TextView>getView(R.id.tv_name).setText(data.getName());
                        holder.<TextView>getView(R.id.tv_branch_name).setText(data.getBranch());
                    }
                });
            }
        });
    }
}
