/*
 * Sleepiness result screen: Launch recomputes the band from the score with SleepTest.band and
 * passes both to ScoreResult.show, with title giving the heading.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;

import pelravex.com.huanzhe.modulepinggu.ScoreResult;

/**
 * 嗜睡量表结果
 */
public class SleepTestResult extends ScoreResult {

    public static void Launch(Activity activity, int score) {
        show(activity, SleepTestResult.class, score, SleepTest.band(score));
    }

    @Override
    protected String title() {
        return "嗜睡量表评估结果";
    }
}
