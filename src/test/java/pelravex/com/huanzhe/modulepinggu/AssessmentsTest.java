/*
 * Robolectric tests of the health assessment screens. They cover the two menus that open the
 * screens, the heart-age and BMI calculators, the scored questionnaires and the questionnaire
 * supplied by the server. They also cover the asthma diary, the six-minute walk, the stroke check
 * with its aid map, and the history of saved results. Tests sign in where a screen saves, drive
 * views through the small helpers, and check either the intents started or what the test server
 * received in server.questionnaires. saved parses the JSON kept in an entry's content field, and
 * answer fills screens built on QuestionTest by picking one option index per RadioGroup and
 * submitting.
 */
package pelravex.com.huanzhe.modulepinggu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xyjtech.xjlgb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.module_hnlgb.SelfAssesNewActivity;
import pelravex.com.huanzhe.module_stroke_aidmap.FastOneActivity;
import pelravex.com.huanzhe.module_stroke_aidmap.StrokeAidMapActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;
import pelravex.com.huanzhe.moduleasthma.AsthmaTestResult;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.moduleasthma.SleepTestResult;
import pelravex.com.huanzhe.modulehome.TestActivityMy;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.modulexiaochuan.EntryXiaochuan;
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.moudledoctor.Askpage;

public class AssessmentsTest extends ServerTestBase {

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the size of the server's list equals count; tests pass the running total, 1 and
     * then 2.
     */
    private void waitForSaved(int count) throws InterruptedException {
        waitFor(() -> server.questionnaires.size() == count);
    }

    private JsonObject saved(int index) {
        // The entry's content field is itself a JSON string, so it is parsed a second time to
        // reach the saved fields.
        return com.google.gson.JsonParser.parseString(server.questionnaires.get(index).get("content").getAsString()).getAsJsonObject();
    }

    /** Answers a scored questionnaire with the given option of each question and submits it. */
    private static void answer(QuestionTest test, int... options) {
        ViewGroup questions = test.findViewById(R.id.lin_questions);
        // q walks every child of the questions layout while g counts only RadioGroups, so views
        // between questions are skipped. Options beyond the number of groups are ignored, and
        // groups past the last given option stay unanswered.
        for (int q = 0, g = 0; q < questions.getChildCount(); q++) {
            if (questions.getChildAt(q) instanceof RadioGroup && g < options.length) {
                ((RadioButton) ((RadioGroup) questions.getChildAt(q)).getChildAt(options[g++])).setChecked(true);
            }
        }
        // Submits even with unanswered groups, which lets a test check that the screen refuses.
        test.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void bothMenusOpenEveryAssessment() throws Exception {
        SelfAssesNewActivity menu = Robolectric.buildActivity(SelfAssesNewActivity.class).setup().get();
        // Each row pairs a menu view id with the activity it must start; ll_zhong and ll_que both
        // lead to Askpage.
        Object[][] rows = {{R.id.ll_bmi, BmiActivity.class}, {R.id.ll_man, TestStep1ActivityMy.class},
                {R.id.ll_xiao, EntryXiaochuan.class}, {R.id.ll_epw, SleepTest.class}, {R.id.ll_6fen, SixWalk.class},
                {R.id.ll_xin, HeartTestEntry.class}, {R.id.ll_zhong, Askpage.class}, {R.id.ll_que, Askpage.class},
                {R.id.ll_nao, FastOneActivity.class}};
        for (Object[] row : rows) {
            click(menu, (Integer) row[0]);
            // Each click must start its activity before the next row is tried.
            waitForStart((Class<?>) row[1]);
        }
        HealthPinggu tiles = Robolectric.buildActivity(HealthPinggu.class).setup().get();
        // The tile screen has its own set, adding AsthmaTest and AsthmaDaily, with no row for
        // Askpage or FastOneActivity.
        Object[][] tileRows = {{R.id.img_pinggu_bmi, BmiActivity.class}, {R.id.img_pinggu_manzufei, TestStep1ActivityMy.class},
                {R.id.img_pinggu_shuimian, SleepTest.class}, {R.id.img_pinggu_6fenzhong, SixWalk.class},
                {R.id.img_pinggu_xinzang, HeartTestEntry.class}, {R.id.img_pinggu_xiaochuan, AsthmaTest.class},
                {R.id.img_pinggu_xiaochuanrizhi, AsthmaDaily.class}};
        for (Object[] row : tileRows) {
            click(tiles, (Integer) row[0]);
            waitForStart((Class<?>) row[1]);
        }
    }

    @Test
    public void heartAgeAddsTheWeightsOfTheTickedItemsAndRefusesAnEmptyAge() throws Exception {
        HeartTestEntry entry = Robolectric.buildActivity(HeartTestEntry.class).setup().get();
        click(entry, R.id.btn_test);
        waitForStart(HeartTest.class);
        // HeartTest is built directly, because Robolectric only records a started intent and does
        // not launch it.
        HeartTest test = Robolectric.buildActivity(HeartTest.class).setup().get();
        // Submitting with no age gives a toast and no result.
        click(test, R.id.btn_submit);
        assertEquals("请输入您的实际年龄！", ShadowToast.getTextOfLatestToast());

        type(test, R.id.ed_age, "50");
        // With age 50 and items 2, 6 and 11 ticked, the result is 54, so the weights of these
        // three items add up to 4.
        click(test, R.id.lin_q2);
        click(test, R.id.lin_q6);
        click(test, R.id.lin_q11);
        click(test, R.id.btn_submit);
        Intent result = waitForStart(HeartTestResult.class);
        assertEquals(54, result.getIntExtra("age", 0));
        // The result screen, built from the same intent, shows the age with the 岁 suffix.
        assertEquals("54岁", text(Robolectric.buildActivity(HeartTestResult.class, result).setup().get(), R.id.tx_result));
    }

    @Test
    public void bmiFromHeightAndWeightIsBandedAndKept() throws Exception {
        signedIn();
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        // An empty height, a zero and a lone point are each refused with the same toast, and the
        // BMI field stays empty.
        for (String height : new String[]{"", "0", "."}) {
            type(bmi, R.id.ed_height, height);
            type(bmi, R.id.ed_weight, "72.3");
            click(bmi, R.id.btn_submit);
            assertEquals("请输入身高和体重！", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(bmi, R.id.tx_bmi));
        }

        // The weight 72.3 typed in the loop is still in place. 72.3 / (1.70 × 1.70) = 72.3 / 2.89
        // ≈ 25.02, which is shown as 25.0 and banded 超重.
        type(bmi, R.id.ed_height, "170");
        click(bmi, R.id.btn_submit);
        assertEquals("25.0", text(bmi, R.id.tx_bmi));
        assertEquals("超重", text(bmi, R.id.tx_result));
        waitForSaved(1);
        // The saved entry keeps the height in centimetres, as typed.
        assertEquals("170", saved(0).get("bmih").getAsString());

        // Band bounds: 18.4 is 偏瘦, 18.5 to 23.9 is 正常, 24 is already 超重, and 28 is already 肥胖.
        assertEquals("偏瘦", BmiActivity.band(18.4f));
        assertEquals("正常", BmiActivity.band(18.5f));
        assertEquals("正常", BmiActivity.band(23.9f));
        assertEquals("超重", BmiActivity.band(24f));
        assertEquals("肥胖", BmiActivity.band(28f));
    }

    @Test
    public void scoredQuestionnairesRequireEveryAnswerAndBandTheirScores() throws Exception {
        signedIn();
        AsthmaTest act = Robolectric.buildActivity(AsthmaTest.class).setup().get();
        // Four answers leave the fifth group empty, so the submission is refused with a toast
        // naming question 5.
        answer(act, 3, 3, 3, 3);
        assertEquals("请回答第5题！", ShadowToast.getTextOfLatestToast());
        // Index 3 in each of five questions scores 20, so each option scores its index plus one.
        // 20 saves as 良好控制, while 19 and 25 band as 未得到控制 and 完全控制.
        answer(act, 3, 3, 3, 3, 3);
        assertEquals(20, waitForStart(AsthmaTestResult.class).getIntExtra("score", 0));
        waitForSaved(1);
        assertEquals("良好控制", saved(0).get("result").getAsString());
        assertEquals("未得到控制", AsthmaTest.band(19));
        assertEquals("完全控制", AsthmaTest.band(25));

        // Here the score is the plain sum of the indices: 3 + 3 + 3 + 2 = 11, banded 轻度嗜睡. 10, 13
        // and 16 sit in the bands on either side.
        answer(Robolectric.buildActivity(SleepTest.class).setup().get(), 3, 3, 3, 2, 0, 0, 0, 0);
        Intent sleep = waitForStart(SleepTestResult.class);
        assertEquals(11, sleep.getIntExtra("score", 0));
        assertEquals("轻度嗜睡", sleep.getStringExtra("result"));
        assertEquals("正常", SleepTest.band(10));
        assertEquals("中度嗜睡", SleepTest.band(13));
        assertEquals("重度嗜睡", SleepTest.band(16));

        // Also scored by index: 5 × 4 + 1 = 21, which falls in 慢阻肺对生活影响严重.
        answer(Robolectric.buildActivity(TestStep1ActivityMy.class).setup().get(), 5, 5, 5, 5, 1, 0, 0, 0);
        Intent copd = waitForStart(TestActivityMy.class);
        assertEquals(21, copd.getIntExtra("score", 0));
        assertEquals("慢阻肺对生活影响严重", copd.getStringExtra("result"));
        assertEquals("慢阻肺对生活影响轻微", TestStep1ActivityMy.band(9));
        assertEquals("慢阻肺对生活影响中等", TestStep1ActivityMy.band(20));
        assertEquals("慢阻肺对生活影响非常严重", TestStep1ActivityMy.band(31));
    }

    @Test
    public void serverQuestionnaireIsShownAnsweredAndKept() throws Exception {
        signedIn();
        Askpage ask = Robolectric.buildActivity(Askpage.class, new Intent().putExtra("number", 1)).setup().get();
        ViewGroup questions = ask.findViewById(R.id.lin_questions);
        // The questions come from the server, so the layout is awaited at four children before
        // answer picks options 1 and 2.
        waitFor(() -> questions.getChildCount() == 4);
        answer(ask, 1, 2);
        waitForSaved(1);
        // Indices 1 and 2 make 3, saved after the questionnaire title with the 分 suffix and under
        // type PingguHis.MANDIAOCHA.
        assertEquals("老年人健康状况调查：3 分", saved(0).get("result").getAsString());
        assertEquals(PingguHis.MANDIAOCHA, saved(0).get("type").getAsInt());
    }

    @Test
    public void asthmaDiaryAndSixMinuteWalkAreKeptOnlyWhenFilledIn() throws Exception {
        signedIn();
        AsthmaDaily daily = Robolectric.buildActivity(AsthmaDaily.class).setup().get();
        // An empty diary is refused; it needs both a peak-flow value and a symptom choice.
        click(daily, R.id.btn_submit);
        assertEquals("请填写峰流速并选择今天的症状！", ShadowToast.getTextOfLatestToast());
        type(daily, R.id.ed_peak, "320");
        ((RadioButton) daily.findViewById(R.id.rb_symptom1)).setChecked(true);
        click(daily, R.id.btn_submit);
        waitForSaved(1);
        assertEquals(PingguHis.XIAOCHUAN, saved(0).get("type").getAsInt());
        assertEquals("320", saved(0).get("value").getAsString());

        SixWalk walk = Robolectric.buildActivity(SixWalk.class).setup().get();
        type(walk, R.id.ed_name, "张三");
        // A name alone is refused. With the distance filled in, the walk saves as the second
        // entry, and its result text includes the blood pressure before the test.
        click(walk, R.id.btn_save);
        assertEquals("请填写姓名和步行距离！", ShadowToast.getTextOfLatestToast());
        type(walk, R.id.ed_walk, "420");
        type(walk, R.id.ed_start_xueya, "130/80");
        click(walk, R.id.btn_save);
        waitForSaved(2);
        assertEquals(SixWalk.SIXWALK, saved(1).get("type").getAsInt());
        assertTrue(saved(1).get("result").getAsString().contains("试验前血压：130/80；"));
    }

    @Test
    public void anyFastSignUrgesACallAndTheAidMapListsTheNearestFirst() throws Exception {
        signedIn();
        FastOneActivity fast = Robolectric.buildActivity(FastOneActivity.class).setup().get();
        // With no sign ticked the urgent panel stays hidden; the arm sign alone is enough to show
        // it.
        click(fast, R.id.btn_submit);
        assertEquals(View.GONE, fast.findViewById(R.id.lin_urgent).getVisibility());
        click(fast, R.id.cb_arm);
        click(fast, R.id.btn_submit);
        assertEquals(View.VISIBLE, fast.findViewById(R.id.lin_urgent).getVisibility());
        click(fast, R.id.btn_map);
        waitForStart(StrokeAidMapActivity.class);

        // A last known GPS fix is set before the map screen is built, so its list can be ordered
        // by distance from this point; three entries are expected, the nearest first.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.8130);
        here.setLongitude(87.5860);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ListView list = Robolectric.buildActivity(StrokeAidMapActivity.class).setup().get().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText()
                .toString().startsWith("乌鲁木齐市友谊医院"));
    }

    @Test
    public void historyListsSavedResultsNewestFirstAndReopensThem() throws Exception {
        signedIn();
        // All-zero answers score 5 and all-four answers score 25, saved in that order.
        answer(Robolectric.buildActivity(AsthmaTest.class).setup().get(), 0, 0, 0, 0, 0);
        waitForSaved(1);
        answer(Robolectric.buildActivity(AsthmaTest.class).setup().get(), 4, 4, 4, 4, 4);
        waitForSaved(2);

        PingguHis his = Robolectric.buildActivity(PingguHis.class, new Intent().putExtra("type", PingguHis.ACTTYPE)).setup().get();
        ListView list = his.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row 0 shows 25, the later save, so the list runs newest first. Clicking position 1
        // reopens the older result with its score of 5.
        assertEquals("25 分", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tx_pinggu_score)).getText().toString());
        list.performItemClick(null, 1, 1);
        assertEquals(5, waitForStart(AsthmaTestResult.class).getIntExtra("score", 0));
    }
}
