/*
 * Shows another user's profile fetched from the server: Launch starts the screen with the account
 * id in its intent, onCreate posts that id to the user-info endpoint, and the callback fills the
 * name and info views from the reply. A transport error, a success value other than the string
 * "0", or a parse failure ends in a tip, and the views are not filled.
 */
package pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 医生或其他用户的资料（来自服务器）
 */
public class UserOtherProfileActivity extends MyBaseActivity {

    /**
     * Gson fills these fields by name from the reply's data object; a key missing there leaves its
     * field null.
     */
    static class Info {
        String name;
        String branch;
        String intro;
    }

    public static void Launch(Activity activity, String account, boolean fromChat) {
        activity.startActivity(new Intent(activity, UserOtherProfileActivity.class).putExtra("account", account)
                .putExtra("fromChat", fromChat));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        initTitleBar("个人资料");
        // The account extra is sent as the id parameter; the views stay empty until the reply
        // arrives.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/user/info").addParams("id", getIntent().getStringExtra("account"))
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // The success flag is compared as a string, so a numeric 0 in the
                            // reply still matches because getString converts it; a missing key
                            // throws and lands in the catch below.
                            if (!"0".equals(object.getString("success"))) {
                                showTip(object.optString("message"));
                                return;
                            }
                            Info info = new Gson().fromJson(object.getJSONObject("data").toString(), Info.class);
                            ((TextView) findViewById(R.id.tx_name)).setText(info.name);
                            ((TextView) findViewById(R.id.tx_info)).setText((info.branch == null ? "" : info.branch) + "\n" + (info.intro == null ? "" : info.intro));
                        } catch (Exception e) {
                            showTip("网络请求失败");
                        }
                    }
                });
    }
}
