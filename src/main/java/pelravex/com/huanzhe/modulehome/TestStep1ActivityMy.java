/*
 * Eight-question assessment on QuestionTest: each question is shown as its two extremes joined by
 * an arrow and answered on a 0 to 5 scale. The overrides give the form type, the band, and the
 * hand-off to TestActivityMy with the band text.
 */
package pelravex.com.huanzhe.modulehome;

import android.os.Bundle;

import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;

/**
 * 慢阻肺评估测试（CAT）：8 个问题，每题 0-5 分
 */
public class TestStep1ActivityMy extends QuestionTest {
    private static final String[][] QUESTIONS = {
            {"我从不咳嗽", "我总是咳嗽"}, {"我肺里一点痰也没有", "我肺里有很多痰"},
            {"我一点也没有胸闷的感觉", "我有很重的胸闷感觉"}, {"爬坡或上一层楼时我不觉得气喘", "爬坡或上一层楼时我感觉非常喘不过气"},
            {"我在家里的任何活动都不受影响", "我在家里的任何活动都很受影响"}, {"尽管有肺病我仍有信心外出", "因为有肺病我没有信心外出"},
            {"我睡得好", "因为有肺病我睡得不好"}, {"我精力旺盛", "我一点精力都没有"}};

    /** 10 分以下轻微影响，10-20 中等，21-30 严重，30 以上非常严重 */
    public static String band(int score) {
        // Totals run 0 to 40; e.g. 10 is not below 10, so it reads as medium, 25 reads as severe
        // and 31 as very severe.
        return score < 10 ? "慢阻肺对生活影响轻微" : score <= 20 ? "慢阻肺对生活影响中等"
                : score <= 30 ? "慢阻肺对生活影响严重" : "慢阻肺对生活影响非常严重";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("慢阻肺综合评估");
        historyButton(this, PingguHis.MANZU);
        for (String[] q : QUESTIONS) {
            // The answer labels are the bare digits, and each answer scores its own digit.
            addQuestion(q[0] + " → " + q[1], new String[]{"0", "1", "2", "3", "4", "5"}, new int[]{0, 1, 2, 3, 4, 5});
        }
    }

    @Override
    protected int formType() {
        return PingguHis.MANZU;
    }

    @Override
    protected String result(int score) {
        return band(score);
    }

    @Override
    protected void showResult(int score, String result) {
        TestActivityMy.Launch(this, score, result);
        finish();
    }
}
