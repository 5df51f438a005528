/*
 * Result screen for the 慢阻肺 assessment; unlike the asthma and sleep result screens, Launch takes
 * the band text from the caller and passes it to ScoreResult.show unchanged.
 */
package pelravex.com.huanzhe.modulehome;

import android.app.Activity;

import pelravex.com.huanzhe.modulepinggu.ScoreResult;

/**
 * 慢阻肺评估结果
 */
public class TestActivityMy extends ScoreResult {

    public static void Launch(Activity activity, int score, String result) {
        show(activity, TestActivityMy.class, score, result);
    }

    @Override
    protected String title() {
        return "慢阻肺综合评估结果";
    }
}
