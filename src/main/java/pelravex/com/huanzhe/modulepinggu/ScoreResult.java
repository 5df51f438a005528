/*
 * Shows a questionnaire's score and conclusion, read from the launching intent, under a title the
 * subclass supplies. show starts the given subclass with the two extras that onCreate reads back,
 * and a missing score shows as 0.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 评分问卷的结果：得分与结论
 */
public abstract class ScoreResult extends MyBaseActivity {

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    protected static void show(Activity activity, Class<? extends ScoreResult> screen, int score, String result) {
        activity.startActivity(new Intent(activity, screen).putExtra("score", score).putExtra("result", result));
    }

    protected abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        initTitleBar(title());
        ((TextView) findViewById(R.id.tx_score)).setText(getIntent().getIntExtra("score", 0) + " 分");
        ((TextView) findViewById(R.id.tx_result)).setText(getIntent().getStringExtra("result"));
    }
}
