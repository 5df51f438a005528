/*
 * Shows a health menu of clickable images and rows that closes on the title bar's left area, and
 * tracks an unread-message count. On create it binds views, registers with EventBus and computes
 * the count from cached preferences. Later MessUpBean events pass a new count, and onDestroy
 * unregisters so that no events reach a destroyed activity. A separate request helper can fetch a
 * value from the server into jurisDiction.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.bean.LgbBuyBean;
import pelravex.com.huanzhe.module_hnlgb.bean.MessUpBean;
import pelravex.com.huanzhe.modulepinggu.BloodHistory;

public class NewHealthTwoActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.im_hosital)
    ImageView imHosital;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.rl_jkyz)
    RelativeLayout rlJkyz;
    @BindView(R.id.rl_jkzs)
    RelativeLayout rlJkzs;
    @BindView(R.id.iv_jkbg)
    ImageView ivJkbg;
    @BindView(R.id.jcpg)
    ImageView jcpg;
    /**
     * Holds "1" until a successful server reply replaces it with the returned value.
     */
    private String jurisDiction="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_health_three);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; EventBus finds onEvent by its
        // name and parameter type, so renaming that method would stop delivery.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(v -> finish());

        // The count is the cached unread number plus one when the new-system-message flag is set:
        // 3 cached with the flag true gives 4, and with the flag false gives 3.
        int num_un = MyPreferenceManager.getInstance().getIntCache("KEY_UNREAD_MESSAGE") + (MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMESSAGE") ? 1 : 0);
        toggleUnread(num_un);
    }

    @OnClick({R.id.iv_jkbg, R.id.jcpg, R.id.rl_jkyz, R.id.rl_jkzs, R.id.ll_doctor, R.id.im_hosital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jkbg:
                startActivity(new Intent(NewHealthTwoActivity.this, InspectionReportActivity.class));
                break;
            case R.id.jcpg:
                startActivity(new Intent(NewHealthTwoActivity.this, SelfAssesNewActivity.class));
                break;
            case R.id.rl_jkyz:
                BloodHistory.Launch(this);
                break;
            case R.id.rl_jkzs:
                startActivity(new Intent(NewHealthTwoActivity.this,KnowledgesHnlgbActivity.class));
                break;
            case R.id.ll_doctor:
                break;
            case R.id.im_hosital:
                break;
        }
    }
    private void initData() {
        // The POST carries no parameters. The reply is parsed as LgbBuyBean; a success code of "0"
        // stores the data value, and any other code shows the server's message.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/patient/getBuyAndInfo").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure jurisDiction keeps its previous value.
                showTip("获取权限失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                LgbBuyBean bean = new Gson().fromJson(response, LgbBuyBean.class);
                if (bean.getSuccess().equals("0")) {
                    jurisDiction = bean.getData().getValue();
                } else {
                    showTip(bean.getMessage());
                }

            }
        });
    }

    /**
     * Called for each posted MessUpBean while registered; bean.num is passed on as the whole count
     * rather than added to the one computed in onCreate.
     */
    public void onEvent(MessUpBean bean) {
        toggleUnread(bean.num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void toggleUnread(int num_un) {
    }
}
