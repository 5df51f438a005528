/*
 * Registers a patient account with two server calls. sendSms posts the phone number to the SMS
 * endpoint and, on any response, starts a 60-second countdown on the code button. The submit
 * button checks the phone and the code, then calls the overridable submit, which builds a JSON
 * body and hands it to post. post sends the body to SystemConfig.BaseUrl plus a path and finishes
 * the activity only when the reply's success field is "0". Subclasses such as RegistActivityMy
 * reuse the fields, the checks and post, and replace only submit.
 */
package pelravex.com.huanzhe.moudleaccount;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.util.StringUtil;

/**
 * 注册：手机号、验证码、姓名，在服务器上创建账号
 */
public class RegistNew extends MyBaseActivity {
    /**
     * The four inputs are protected so subclasses can change their visibility and read their
     * values. edPass is hidden in onCreate, and a subclass may show it again.
     */
    protected EditText edPhone;
    protected EditText edCode;
    protected EditText edName;
    protected EditText edPass;
    private TextView tvCode;
    /**
     * Assigned only when an SMS response arrives. It stays null until then, which is why onDestroy
     * checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        initTitleBar(getString(R.string.register));
        edPhone = findViewById(R.id.ed_phone);
        edCode = findViewById(R.id.ed_code);
        edName = findViewById(R.id.ed_name);
        edPass = findViewById(R.id.ed_pass);
        // Registration needs no password, so the field is hidden here. A subclass that calls
        // super.onCreate first can make it visible again afterwards.
        edPass.setVisibility(View.GONE);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone format is checked first, then a non-empty code. submit is called only
                // when both pass, so overrides always get trimmed values that have already been
                // checked.
                String phone = edPhone.getText().toString().trim();
                if (!StringUtil.checkPhoneMobile(phone)) {
                    showTip(getString(R.string.login_error_phone_not_illegal));
                } else if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                    showTip("请输入验证码！");
                } else {
                    submit(phone, edCode.getText().toString().trim());
                }
            }
        });
    }

    /** 提交：姓名必填 */
    protected void submit(String phone, String code) {
        String name = edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入姓名！");
            return;
        }
        // The fields are sent as a JSON string body, not as form parameters.
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        body.addProperty("name", name);
        post("/acc/patient/register", body, "注册成功，请登录");
    }

    /**
     * A progress dialog covers the whole request and is dismissed in both callbacks. Success means
     * the success field equals "0". For example, {"success":"0"} shows done and finishes, while
     * {"success":"1","message":"x"} shows x and stays open.
     */
    protected void post(String path, JsonObject body, final String done) {
        showProgressDialog("请稍候...");
        OkHttpUtils.postString().url(SystemConfig.BaseUrl + path).content(body.toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("0".equals(object.getString("success"))) {
                                showTip(done);
                                finish();
                            } else {
                                // optString returns an empty string when message is absent, so the
                                // tip is then empty.
                                showTip(object.optString("message"));
                            }
                        } catch (Exception e) {
                            showTip("服务器异常！");
                        }
                    }
                });
    }

    private void sendSms() {
        String phone = edPhone.getText().toString().trim();
        if (!StringUtil.checkPhoneMobile(phone)) {
            showTip(getString(R.string.login_error_phone_not_illegal));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        // The code button is disabled before the request so that repeated taps cannot send again
        // while a request is in flight. It is enabled again on a network error or when the
        // countdown finishes.
        tvCode.setEnabled(false);
        OkHttpUtils.postString().url(SystemConfig.BaseUrl + "/acc/common/sms/send").content(body.toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvCode.setEnabled(true);
                        showTip("服务器错误，发送验证码失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any HTTP response starts the countdown, since the body is never parsed.
                        // The timer runs for 60,000 ms and ticks every 1,000 ms.
                        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The label shows the whole seconds left; for example, 45,000 ms
                                // remaining shows "45 s".
                                tvCode.setText(millisUntilFinished / 1000 + " s");
                            }

                            @Override
                            public void onFinish() {
                                tvCode.setText(getString(R.string.login_get_verify_code));
                                tvCode.setEnabled(true);
                            }
                        }.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this activity's views after it has
        // been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
