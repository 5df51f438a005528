/*
 * Configures ServerListActivity with its title, the doctor task list path, and a patientId
 * parameter. The patientId is read from the KEY_CHAT_ID preference each time params is called.
 */
package pelravex.com.huanzhe.moudledoctor;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import pelravex.com.huanzhe.base.ServerListActivity;

/**
 * 医生为当前账号布置的任务
 */
public class DocTaskAllActivity extends ServerListActivity {

    @Override
    protected String title() {
        return "医生任务";
    }

    @Override
    protected String path() {
        return "/acc/doctor/task/list";
    }

    @Override
    protected PostFormBuilder params(PostFormBuilder builder) {
        return builder.addParams("patientId", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
    }
}
