/*
 * Shows a single age value passed in by the caller as text with a "岁" suffix. Launch puts the age
 * into the intent and onCreate reads it back after the views are bound. Either the title bar's
 * left area or the back button closes the screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

public class HeartTestResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_result)
    TextView txresult;
    int age=0;
    /**
     * Starts this screen from the given activity, storing age under the "age" extra that onCreate
     * reads.
     */
    public static void Launch(Activity activity,int age){
        Intent intent=new Intent(activity,HeartTestResult.class);
        intent.putExtra("age",age);
        activity.startActivity(intent);
    }
    @OnClick(R.id.btn_back)
    void back(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearttest_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "age" extra falls back to 0, so the text then reads "0岁".
        age = getIntent().getIntExtra("age",0);
        txresult.setText(age+"岁");
    }
}
