/*
 * Lists the doctors of the team named by the "teamId" intent extra, using ServerListActivity with
 * path /acc/sign/team/doctors. Tapping a row opens that doctor's profile, with true as the third
 * argument.
 */
package pelravex.com.huanzhe.module_familydoc;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import pelravex.com.huanzhe.base.ServerListActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * 家庭医生团队（extra teamId）的医生；点开看医生资料
 */
public class FamilyDoctorActivity extends ServerListActivity {

    @Override
    protected String title() {
        return "家庭医生团队";
    }

    @Override
    protected String path() {
        return "/acc/sign/team/doctors";
    }

    @Override
    protected PostFormBuilder params(PostFormBuilder builder) {
        return builder.addParams("teamId", getIntent().getStringExtra("teamId"));
    }

    @Override
    protected void onRowClick(Row row) {
        UserOtherProfileActivity.Launch(this, row.id, true);
    }
}
