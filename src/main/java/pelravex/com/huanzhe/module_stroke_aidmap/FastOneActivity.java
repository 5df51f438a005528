/*
 * Stroke FAST check screen: the three check boxes for face, arm and speech are read when the
 * submit button is pressed. If any one is ticked, it shows the urgent message and the urgent
 * section. The call button opens the dialer with 120 filled in, and the map button opens
 * StrokeAidMapActivity.
 */
package pelravex.com.huanzhe.module_stroke_aidmap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 脑卒中 FAST 识别：面部、手臂、言语有任何一项异常即应立即拨打 120，并可查看卒中急救地图
 */
public class FastOneActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_one);
        initTitleBar("脑卒中识别");
        // The boxes are kept in one array so the submit handler can test them in a single loop;
        // adding a sign means adding its view here.
        final CheckBox[] signs = {(CheckBox) findViewById(R.id.cb_face), (CheckBox) findViewById(R.id.cb_arm),
                (CheckBox) findViewById(R.id.cb_speech)};
        final TextView txResult = findViewById(R.id.tx_result);
        final View linUrgent = findViewById(R.id.lin_urgent);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean any = false;
                for (CheckBox sign : signs) {
                    // Uses |= over every box, so the result is true when at least one is ticked,
                    // e.g. only the arm box ticked gives true.
                    any |= sign.isChecked();
                }
                txResult.setText(any ? "疑似脑卒中！请记下发病时间，立即拨打120！" : "暂未发现脑卒中征兆，如有不适请及时就医。");
                // With nothing ticked the urgent section is GONE, so it takes no space in the
                // layout.
                linUrgent.setVisibility(any ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the number; the user still has to press call, and no
                // call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:120")));
            }
        });
        findViewById(R.id.btn_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FastOneActivity.this, StrokeAidMapActivity.class));
            }
        });
    }
}
