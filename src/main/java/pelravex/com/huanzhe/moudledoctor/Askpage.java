/*
 * Fills a QuestionTest with a questionnaire fetched by number. onCreate calls init, then posts the
 * number extra (default 1) to the content endpoint. On success it sets the title and adds each
 * question, scoring its options by position. The overrides supply the form type
 * PingguHis.MANDIAOCHA, a result text made of the title and the score, and a showResult that only
 * shows a tip and closes.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;

/**
 * 服务器上的问卷（按编号读取）：选项按先后计 0、1、2… 分，结果为问卷名与得分
 */
public class Askpage extends QuestionTest {
    /**
     * Stays empty until the response arrives. result reads it, so a result built before loading
     * would start with an empty title.
     */
    private String title = "";

    public static void Launch(Activity activity, int number) {
        activity.startActivity(new Intent(activity, Askpage.class).putExtra("number", number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("问卷调查");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/sys/qtn/content")
                .addParams("number", "" + getIntent().getIntExtra("number", 1)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // No try/catch surrounds this parsing. A reply that lacks success,
                        // message, data, title or questions, or is not JSON, throws inside this
                        // callback.
                        JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                        if (!"0".equals(object.get("success").getAsString())) {
                            showTip(object.get("message").getAsString());
                            return;
                        }
                        JsonObject qtn = object.getAsJsonObject("data");
                        title = qtn.get("title").getAsString();
                        initTitleBar(title);
                        for (JsonElement q : qtn.getAsJsonArray("questions")) {
                            JsonArray options = q.getAsJsonObject().getAsJsonArray("options");
                            String[] texts = new String[options.size()];
                            int[] scores = new int[options.size()];
                            // Each option's score is its position; for example, a question with
                            // three options scores them 0, 1 and 2.
                            for (int i = 0; i < texts.length; i++) {
                                texts[i] = options.get(i).getAsString();
                                scores[i] = i;
                            }
                            addQuestion(q.getAsJsonObject().get("question").getAsString(), texts, scores);
                        }
                    }
                });
    }

    @Override
    protected int formType() {
        return PingguHis.MANDIAOCHA;
    }

    /**
     * For example, title "A" and score 7 give "A：7 分".
     */
    @Override
    protected String result(int score) {
        return title + "：" + score + " 分";
    }

    /**
     * score and result are both ignored here; the method only confirms the submission and closes
     * the screen.
     */
    @Override
    protected void showResult(int score, String result) {
        showTip("问卷已提交");
        finish();
    }
}
