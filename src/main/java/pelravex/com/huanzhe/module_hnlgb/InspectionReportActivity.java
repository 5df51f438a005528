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

/**
 * 健康报告：用户的检查报告，点开以网页查看
 */
public class InspectionReportActivity extends MyBaseActivity {

    static class Report {
        String id;
        String title;
        String date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitleBar("健康报告");
        final ListView listView = (ListView) findViewById(R.id.list);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/report/list").build()
                .execute(new ListCallback<Report>(this, Report.class) {
                    @Override
                    public void onList(final List<Report> reports) {
                        listView.setAdapter(new CommonAdapter<Report>(mContext, reports, R.layout.item_search_branch_content) {
                            @Override
                            public void init(BaseViewHolder holder, Report data, int position) {
                                holder.<TextView>getView(R.id.tv_name).setText(data.title);
                                holder.<TextView>getView(R.id.tv_branch_name).setText(data.date);
                            }
                        });
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                MedicalWebActivity.Launch(InspectionReportActivity.this,
                                        SystemConfig.BaseUrl + "/acc/report/view?id=" + reports.get(position).id, reports.get(position).title);
                            }
                        });
                    }
                });
    }
}
