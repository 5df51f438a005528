/*
 * Shows the self-assessment screen. It sets the title bar, then places a new QuestionNaireFragment
 * in R.id.content each time onCreate runs, replacing whatever that container holds.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.os.Bundle;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.fragment.QuestionNaireFragment;

/**
 * 自我评估：各项评估的入口
 */
public class SelfAssesNewActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        initTitleBar("自我评估");
        getSupportFragmentManager().beginTransaction().replace(R.id.content, QuestionNaireFragment.newInstance()).commit();
    }
}
