/*
 * Supplies the title, the server path /acc/device/list and a patientId form parameter, read from
 * the cached KEY_CHAT_ID value each time params builds a request, to the list screen it extends.
 */
package pelravex.com.huanzhe.moudledoctor;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import pelravex.com.huanzhe.base.ServerListActivity;

/**
 * 当前账号绑定的设备
 */
public class MyDeviceActivity extends ServerListActivity {

    @Override
    protected String title() {
        return "我的设备";
    }

    @Override
    protected String path() {
        return "/acc/device/list";
    }

    @Override
    protected PostFormBuilder params(PostFormBuilder builder) {
        return builder.addParams("patientId", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
    }
}
