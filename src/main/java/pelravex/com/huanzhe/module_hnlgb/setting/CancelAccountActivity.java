/*
 * Lets the signed-in user request removal of their account. The request button starts disabled,
 * and only the agreement checkbox enables it. The agreement link opens the agreement page in a web
 * screen. The button posts the account id to the server and closes this screen once a reply
 * arrives.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;

public class CancelAccountActivity extends MyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * A null activity is ignored instead of building an intent.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CancelAccountActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The checkbox is reset to unchecked on every creation, so the request cannot be sent until
     * the user ticks it. The listener keeps the button's enabled state equal to the checkbox.
     */
    private void initView() {
        cbAgree.setChecked(false);
        btnCancel.setEnabled(false);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                btnCancel.setEnabled(b);
            }
        });
    }

    /**
     * One handler serves all three views, and the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_agreement, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement:
                MedicalWebActivity.Launch(this, SystemConfig.FileUrl + "/home/file/cancel_agreement.html","账号注销协议");
                break;
            case R.id.btn_cancel:
                cancelAccount();
                break;
        }
    }

    /**
     * Shows a progress dialog that both callbacks dismiss. The account id comes from the messaging
     * kit, and doctorId is sent empty.
     */
    private void cancelAccount() {
        showProgressDialog("请求中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/acc/patient/list/delete")
                .addParams("id", NimUIKit.getAccount())
                .addParams("doctorId", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disProgressDialog();
                        showTip("申请失败，请联系管理员~");
                        e.printStackTrace();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        Log.e(TAG, s);
                        CancelAccountRes res = CancelAccountRes.parseJson(s);
                        String success = res.getSuccess();
                        if (!TextUtils.isEmpty(success)){
                            if ("0".equals(success)) {

                                showTip(res.getMessage());
                            } else {
                                showTip("申请失败，请联系管理员~");
                            }
                        }
                        finish();
                    }
                });
    }
}
