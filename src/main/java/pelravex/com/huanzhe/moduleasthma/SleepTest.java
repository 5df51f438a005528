/*
 * Sleepiness scale on QuestionTest: eight situations share the same four answers. The overrides
 * give the form type, the band for a total, and the hand-off to SleepTestResult.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;

/**
 * 嗜睡量表（Epworth）：8 种情形下打瞌睡的可能，每题 0-3 分
 */
public class SleepTest extends QuestionTest {
    private static final String[] SITUATIONS = {"坐着阅读时", "看电视时", "在公共场所坐着不动时（如开会、看电影）",
            "连续乘车一小时以上时", "下午躺下休息时", "坐着与人谈话时", "午饭后安静坐着时（未饮酒）", "开车遇红灯停车数分钟时"};
    private static final String[] CHANCE = {"从不打瞌睡", "很少打瞌睡", "有时打瞌睡", "经常打瞌睡"};

    public static void Launch(Activity activity, int from) {
        activity.startActivity(new Intent(activity, SleepTest.class).putExtra("from", from));
    }

    /** 0-10 正常，11-12 轻度，13-15 中度，16 及以上重度 */
    public static String band(int score) {
        // Totals run 0 to 24, from eight answers of 0 to 3 each; e.g. 14 passes the first two
        // tests and lands in "中度嗜睡", while 16 and above falls through to "重度嗜睡".
        return score <= 10 ? "正常" : score <= 12 ? "轻度嗜睡" : score <= 15 ? "中度嗜睡" : "重度嗜睡";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("嗜睡量表评估");
        historyButton(this, PingguHis.SLEEPTYPE);
        for (String situation : SITUATIONS) {
            // The same CHANCE texts and 0 to 3 scores are used for every situation.
            addQuestion(situation, CHANCE, new int[]{0, 1, 2, 3});
        }
    }

    @Override
    protected int formType() {
        return PingguHis.SLEEPTYPE;
    }

    @Override
    protected String result(int score) {
        return band(score);
    }

    @Override
    protected void showResult(int score, String result) {
        SleepTestResult.Launch(this, score);
        finish();
    }
}
