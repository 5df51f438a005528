/*
 * Builds a scored questionnaire screen, adds up the chosen answers and saves the outcome to the
 * server. A subclass calls init first, because addQuestion adds views to the container that init
 * looks up. It then calls addQuestion once per question, and each question's RadioGroup is kept in
 * groups in display order. On submit, the score on each group's checked button is added up and the
 * subclass maps the total to a conclusion. The form is then posted and the result is shown at
 * once, without waiting for the post to finish. The static save and historyButton helpers take any
 * MyBaseActivity.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisPostBean;

/**
 * 评分问卷：每题一组选项，各有分值；提交时每题都要答，算出总分与结论，存到服务器后显示结果
 */
public abstract class QuestionTest extends MyBaseActivity {
    /**
     * One group per question, in the order added. The index plus one is the number shown on the
     * question and in the unanswered-question tip.
     */
    private final List<RadioGroup> groups = new ArrayList<>();
    private LinearLayout questions;

    /** PingguHis 中的问卷类型 */
    protected abstract int formType();

    protected abstract String result(int score);

    protected abstract void showResult(int score, String result);

    protected void init(String title) {
        setContentView(R.layout.activity_question_test);
        initTitleBar(title);
        questions = findViewById(R.id.lin_questions);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * options and scores are paired by index, so scores needs at least as many entries as options.
     * Example: options {"No", "Yes"} with scores {0, 2} tags the Yes button with 2.
     */
    protected void addQuestion(String question, String[] options, int[] scores) {
        TextView text = new TextView(this);
        // Numbering uses groups.size() before this question is added, so the third call shows "3.
        // ...".
        text.setText((groups.size() + 1) + ". " + question);
        text.setPadding(0, 24, 0, 8);
        questions.addView(text);
        RadioGroup group = new RadioGroup(this);
        for (int i = 0; i < options.length; i++) {
            RadioButton option = new RadioButton(this);
            option.setText(options[i]);
            option.setTag(scores[i]);
            group.addView(option);
        }
        questions.addView(group);
        groups.add(group);
    }

    private void submit() {
        int score = 0;
        for (int i = 0; i < groups.size(); i++) {
            RadioGroup group = groups.get(i);
            // With nothing checked, getCheckedRadioButtonId gives -1 and the lookup returns null.
            // Submission then stops at the first unanswered question.
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked == null) {
                showTip("请回答第" + (i + 1) + "题！");
                return;
            }
            // The tag set in addQuestion holds the option's score. Answers scored 1, 0 and 3 give
            // a total of 4.
            score += (Integer) checked.getTag();
        }
        String result = result(score);
        PingguFormInNet form = new PingguFormInNet();
        form.type = formType();
        form.value = String.valueOf(score);
        form.result = result;
        // Saving is asynchronous and its outcome only shows up as a tip, so the result screen
        // opens even if the save later fails.
        save(this, form);
        showResult(score, result);
    }

    /** 把一次评估存到服务器的问卷记录 */
    public static void save(final MyBaseActivity activity, PingguFormInNet form) {
        // Stamps the form with the current time just before it is serialized, replacing any mills
        // the caller set.
        form.mills = System.currentTimeMillis();
        QtnHisPostBean bean = new QtnHisPostBean();
        bean.setPatientId(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        bean.setType("" + form.type);
        // The form goes as JSON text inside the content field, so one JSON document travels as a
        // string inside the other.
        bean.setContent(new Gson().toJson(form));
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/sys/qtn/save").content(new Gson().toJson(bean)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.showTip("评估结果保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Success is the string "0". Any other value, a missing field, or a
                            // body that is not JSON all lead to the same failure tip.
                            if (!"0".equals(new JSONObject(response).getString("success"))) {
                                activity.showTip("评估结果保存失败！");
                            }
                        } catch (Exception e) {
                            activity.showTip("评估结果保存失败！");
                        }
                    }
                });
    }

    /** 标题栏右侧的“历史”打开这类评估的记录 */
    public static void historyButton(final MyBaseActivity activity, final int type) {
        // The activity's layout must hold a TextView with id right_layout. Each call sets its
        // text, makes it visible and replaces its click handler.
        TextView history = activity.findViewById(R.id.right_layout);
        history.setText("历史");
        history.setVisibility(View.VISIBLE);
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingguHis.Launch(activity, type);
            }
        });
    }
}
