/*
 * Shows whether the current patient, identified by the KEY_CHAT_ID preference, has a signing team.
 * It reuses the activity_user_profile layout and posts patientId to the team check endpoint. It
 * then writes a signed or unsigned label and, when signed, the team name and the doctor name.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 家庭签约：当前账号与家庭医生团队的签约情况
 */
public class FamilySignedActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        initTitleBar("家庭签约");
        final TextView state = findViewById(R.id.tx_name);
        final TextView detail = findViewById(R.id.tx_info);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/sign/team/exist-sign-team-by-patientid")
                .addParams("patientId", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject data = new JSONObject(response).getJSONObject("data");
                            // Any flag other than the string "0" counts as signed, for example "1"
                            // or "2". A missing data object or flag throws into the catch.
                            boolean signed = !"0".equals(data.getString("flag"));
                            state.setText(signed ? "已签约" : "未签约");
                            // optString gives empty strings for absent names, so a signed reply
                            // without them shows only a newline.
                            detail.setText(signed ? data.optString("teamName") + "\n" + data.optString("doctorName") : "");
                        } catch (Exception e) {
                            showTip("服务器异常！");
                        }
                    }
                });
    }
}
