/*
 * Shows the settings screen: it displays the installed version name, starts an update check, and
 * loads the account's stored font family from the server into mFontFamily. Tapping the font-type
 * row opens a radio dialog preselected from mFontFamily. Confirming posts the choice, and on a "0"
 * success code stores it back in mFontFamily and closes the dialog. The activity registers with
 * the default EventBus in onCreate and unregisters in onDestroy, and an UpdateApp event reveals
 * the new-version row. Other rows open the font-scale screen, the agreement and privacy pages, or
 * account cancellation.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.bean.FontBean;
import pelravex.com.huanzhe.util.update.UpdateApp;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;

public class LgbSettingActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_new)
    TextView txNew;
    @BindView(R.id.ll_new)
    RelativeLayout llNew;
    @BindView(R.id.tx_version)
    TextView txVersion;
    @BindView(R.id.lin_scan_baogao)
    RelativeLayout linScanBaogao;
    @BindView(R.id.lin_font_scale)
    LinearLayout linFontScale;
    @BindView(R.id.lin_font_type)
    LinearLayout linFontType;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_cancel_account)
    LinearLayout llCancelAccount;
    /**
     * Holds the most recently shown font dialog; postZitiType dismisses whichever dialog this
     * holds when a save succeeds.
     */
    private Dialog dialog;
    /**
     * Current font family for the account: null until getZitiType returns a family, and
     * overwritten by each successful save. It is used only to preselect the dialog's radio button.
     */
    private String mFontFamily=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lgb_setting);
        // Binding must come before the title-bar call below, because titleBar stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy, and lets onEvent receive UpdateApp posts while
        // the screen exists.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(v -> {
            finish();
        });

        String version = "v1.0.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        txVersion.setText("v"+version);

        /**
         * 更新版本 判断是否需要新版本
         */
        new UpdateApp(this,true,true);

        getZitiType();

    }

    /**
     * Invoked by EventBus for each UpdateApp object posted to the default bus while this activity
     * is registered; it reveals the row that flags a newer version.
     */
    public void onEvent(UpdateApp o) {
        llNew.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.lin_scan_baogao, R.id.lin_font_scale, R.id.lin_font_type,
            R.id.ll_agreement, R.id.ll_privacy, R.id.ll_cancel_account})
    public void onViewClicked(View view) {
        // Dispatches on the clicked row's id; these ids match the six rows given listeners in the
        // binding class.
        switch (view.getId()) {
            case R.id.lin_scan_baogao:
                new UpdateApp(this,true);
                break;
            case R.id.lin_font_scale:
                Intent intent = new Intent(this,FontScaleActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_font_type:
                // Passes the current family so the dialog can preselect it; if the fetch has not
                // succeeded yet this is null and nothing is preselected.
                showDialog(mFontFamily);
                break;
            case R.id.ll_agreement:
                MedicalWebActivity.Launch(this,SystemConfig.FileUrl + "/home/file/agreement.html","用户服务协议");
                break;
            case R.id.ll_privacy:
                MedicalWebActivity.Launch(this,SystemConfig.FileUrl + "/home/file/privacy.html","用户隐私协议");
                break;
            case R.id.ll_cancel_account:
                CancelAccountActivity.launch(this);
                break;
        }
    }

    /**
     * 获取字体
     */
    private void getZitiType() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // fails or gets an answer.
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/acc/settings/get-font")
                .addParams("id", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String body, int id) {
                Log.e(TAG, body);
                disProgressDialog();
                FontBean bean = FontBean.parseJson(body);

                // A success code of "0" means the request worked; if data or its family is absent,
                // mFontFamily keeps its previous value. Any other code shows the server message,
                // or a fixed fallback when that message is empty.
                if ("0".equals(bean.getSuccess())) {
                    if (bean.getData()==null||bean.getData().getFontFamily()==null){
                    }else{
                        mFontFamily = bean.getData().getFontFamily();
                    }
                } else {
                    showTip(!TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "获取当时使用字体失败~");
                }
            }
        });
    }

    /**
     * Saves fontType as the account's font family and sends an empty fontSize with it. Each of the
     * three getString calls throws JSONException if success, message or data is missing. That
     * exception is caught and logged, and the dialog stays open with no tip. On "0" the family is
     * remembered and the dialog closed; otherwise the message is shown and the dialog stays open
     * for another choice.
     */
    private void postZitiType(String fontType) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/acc/settings/set-font")
                .addParams("id", NimUIKit.getAccount())
                .addParams("fontSize", "")
                .addParams("fontFamily", fontType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String body, int id) {
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    jsonObject.getString("data");
                    if ("0".equals(success)) {
                        mFontFamily = fontType;
                        showTip(message);
                        dialog.dismiss();
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a fresh font dialog on every call and stores it in dialog. Every child of
     * rg_font_type must be a RadioButton, or the cast throws. The button whose label equals
     * typeName is checked, so when typeName is null none is. Confirming sends the checked label
     * through postZitiType; cancel, back or an outside tap closes the dialog without a request.
     */
    private void showDialog(String typeName) {
         dialog = new Dialog(this, R.style.dialog_one);
        View dialogView = View.inflate(this, R.layout.dialog_font_type, null);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);

        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_font_type);
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.getText().equals(typeName)) {
                radioButton.setChecked(true);
            }
        }
        TextView tx_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tx_cancel = dialogView.findViewById(R.id.tv_cancel);
        tx_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = dialogView.findViewById(checkedRadioButtonId);
                // Nothing is sent until a family is chosen.
                if (radioButton == null) {
                    return;
                }
                String text = (String) radioButton.getText();
                postZitiType(text);
            }
        });
        tx_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from holding this activity and delivering events to it after destruction.
        EventBus.getDefault().unregister(this);
    }
}
