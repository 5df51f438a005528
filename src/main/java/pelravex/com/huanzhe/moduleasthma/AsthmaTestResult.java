/*
 * Asthma test result screen: Launch passes the score and its band from AsthmaTest.band to
 * ScoreResult.show, and title supplies the heading.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;

import pelravex.com.huanzhe.modulepinggu.ScoreResult;

/**
 * 哮喘控制测试结果
 */
public class AsthmaTestResult extends ScoreResult {

    public static void Launch(Activity activity, int score) {
        show(activity, AsthmaTestResult.class, score, AsthmaTest.band(score));
    }

    @Override
    protected String title() {
        return "哮喘控制测试结果";
    }
}
