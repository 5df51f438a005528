/*
 * Lists the service packages for an account through ServerListActivity. Launch puts the account
 * into the "account" extra, and params sends it to /acc/sign/package/list as patientId.
 */
package pelravex.com.huanzhe.module_familydoc;

import android.app.Activity;
import android.content.Intent;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import pelravex.com.huanzhe.base.ServerListActivity;

/**
 * 账号签约的服务包
 */
public class MyFamilyDoc_package extends ServerListActivity {

    public static void Launch(Activity activity, String account) {
        // If this screen is opened without Launch, the extra is missing and patientId is given
        // null.
        activity.startActivity(new Intent(activity, MyFamilyDoc_package.class).putExtra("account", account));
    }

    @Override
    protected String title() {
        return "我的服务包";
    }

    @Override
    protected String path() {
        return "/acc/sign/package/list";
    }

    @Override
    protected PostFormBuilder params(PostFormBuilder builder) {
        return builder.addParams("patientId", getIntent().getStringExtra("account"));
    }
}
