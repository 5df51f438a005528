/*
 * Asthma control test built on QuestionTest: onCreate sets the title and history button and adds
 * five questions. The overrides tell the base class which form type to save, how to turn the total
 * into a band, and which screen comes next.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;

/**
 * 哮喘控制测试（ACT）：最近 4 周的 5 个问题，每题 1-5 分
 */
public class AsthmaTest extends QuestionTest {
    /**
     * Each row is the question text followed by exactly five answer texts, from worst to best;
     * onCreate relies on that shape when it copies elements 1 to 5.
     */
    private static final String[][] QUESTIONS = {
            {"哮喘妨碍您在工作、学习或家中进行日常活动的时间", "所有时间", "大多数时间", "有些时候", "很少时候", "没有"},
            {"您有多少次呼吸困难", "每天不止一次", "每天一次", "每周3至6次", "每周1至2次", "完全没有"},
            {"因哮喘症状（喘息、咳嗽、胸闷、气短）夜间醒来或早上比平时早醒", "每周4晚或更多", "每周2至3晚", "每周1次", "1至2次", "没有"},
            {"您使用急救药物（如沙丁胺醇）的次数", "每天3次以上", "每天1至2次", "每周2至3次", "每周1次或更少", "没有"},
            {"您如何评价自己的哮喘控制情况", "没有控制", "控制很差", "有所控制", "控制良好", "完全控制"}};

    public static void Launch(Activity activity, int from) {
        activity.startActivity(new Intent(activity, AsthmaTest.class).putExtra("from", from));
    }

    /** 25 分完全控制，20-24 分良好控制，20 分以下未得到控制 */
    public static String band(int score) {
        return score >= 25 ? "完全控制" : score >= 20 ? "良好控制" : "未得到控制";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("哮喘控制测试");
        historyButton(this, PingguHis.ACTTYPE);
        for (String[] q : QUESTIONS) {
            // Answers score 1 to 5 in the order shown, so five questions give totals from 5 to 25;
            // e.g. answers 4, 4, 5, 4, 5 total 22, which band reports as "良好控制".
            addQuestion(q[0], Arrays.copyOfRange(q, 1, 6), new int[]{1, 2, 3, 4, 5});
        }
    }

    @Override
    protected int formType() {
        return PingguHis.ACTTYPE;
    }

    @Override
    protected String result(int score) {
        return band(score);
    }

    @Override
    protected void showResult(int score, String result) {
        // Only the score is passed on; AsthmaTestResult recomputes the band from it, so the result
        // argument is not used here.
        AsthmaTestResult.Launch(this, score);
        finish();
    }
}
