/*
 * Lets the user edit the server base URL, starting from the current SystemConfig.BaseUrl. Saving a
 * non-empty trimmed value assigns that static field, so every later request that concatenates it
 * uses the new address. The value is also stored under KEY_BASE_URL in MyPreferenceManager before
 * the screen closes.
 */
package pelravex.com.huanzhe.moudleaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 切换服务器地址，保存后立即生效并记住
 */
public class ChangeEnvironmentalActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_environmental);
        initTitleBar(null);
        final EditText edUrl = findViewById(R.id.ed_url);
        edUrl.setText(SystemConfig.BaseUrl);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = edUrl.getText().toString().trim();
                // Only emptiness is checked, and any other trimmed text is accepted. Empty input
                // leaves both the static field and the stored preference unchanged.
                if (TextUtils.isEmpty(url)) {
                    showTip("请输入服务器地址");
                    return;
                }
                // The assignment comes before the preference write, so requests built after this
                // point, such as those in RegistNew, already use the new address.
                SystemConfig.BaseUrl = url;
                MyPreferenceManager.getInstance().setStringCache("KEY_BASE_URL", url);
                showTip("已保存");
                finish();
            }
        });
    }
}
