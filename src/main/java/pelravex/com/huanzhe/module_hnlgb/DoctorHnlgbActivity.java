/*
 * Lists doctors from /acc/doctor/list with no extra form parameters. Tapping a row opens that
 * doctor's profile, passing false where FamilyDoctorActivity passes true.
 */
package pelravex.com.huanzhe.module_hnlgb;

import pelravex.com.huanzhe.base.ServerListActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * 医生列表（也是消息通知的入口）；点开看医生资料
 */
public class DoctorHnlgbActivity extends ServerListActivity {

    @Override
    protected String title() {
        return "医生";
    }

    @Override
    protected String path() {
        return "/acc/doctor/list";
    }

    @Override
    protected void onRowClick(Row row) {
        UserOtherProfileActivity.Launch(this, row.id, false);
    }
}
