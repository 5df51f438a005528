/*
 * Shows an intro screen for the heart questionnaire: the btn_test button opens HeartTest, and the
 * title bar's left area closes this screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

public class HeartTestEntry extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @OnClick(R.id.btn_test)
    void hearttest(){
        startActivity(new Intent(HeartTestEntry.this,HeartTest.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_hearttest);
        // Bind before using titleBar. The click on btn_test is wired through the binding to
        // hearttest, not set up in this method.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
