/*
 * Lists reports from /acc/report/list. Tapping one opens /acc/report/view with the row's id in
 * MedicalWebActivity, titled with the row's name.
 */
package pelravex.com.huanzhe.module_hnlgb;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.ServerListActivity;

/**
 * 健康报告：用户的检查报告，点开以网页查看
 */
public class InspectionReportActivity extends ServerListActivity {

    @Override
    protected String title() {
        return "健康报告";
    }

    @Override
    protected String path() {
        return "/acc/report/list";
    }

    @Override
    protected void onRowClick(Row row) {
        MedicalWebActivity.Launch(this, SystemConfig.BaseUrl + "/acc/report/view?id=" + row.id, row.name);
    }
}
