/*
 * BMI screen: calculate reads height in centimetres and weight, shows the BMI to one decimal with
 * its band, and saves a form of the BMI type through QuestionTest.save. When the screen is
 * launched with a "value" extra, the four extras are only copied into the views, without
 * recomputing or saving.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import java.util.Locale;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * BMI：由身高、体重算出并判断；带参数打开时显示一次已保存的结果
 */
public class BmiActivity extends MyBaseActivity {
    private EditText edHeight, edWeight;
    private TextView txBmi, txResult;

    public static void Launch(Activity activity, String bmih, String bmiw, String result, String value) {
        activity.startActivity(new Intent(activity, BmiActivity.class).putExtra("bmih", bmih).putExtra("bmiw", bmiw)
                .putExtra("result", result).putExtra("value", value));
    }

    /** 中国成人标准：18.5 以下偏瘦，18.5-23.9 正常，24-27.9 超重，28 及以上肥胖 */
    static String band(float bmi) {
        // Each test is a strict upper bound, so 18.5 itself is "正常", 24.0 is "超重" and 27.99 is
        // still "超重".
        return bmi < 18.5f ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        initTitleBar("BMI身体质量指标");
        QuestionTest.historyButton(this, PingguHis.BMITYPE);
        edHeight = findViewById(R.id.ed_height);
        edWeight = findViewById(R.id.ed_weight);
        txBmi = findViewById(R.id.tx_bmi);
        txResult = findViewById(R.id.tx_result);
        Intent intent = getIntent();
        // Only the presence of "value" is checked; getStringExtra gives null for any other extra
        // that was not put.
        if (intent.hasExtra("value")) {
            edHeight.setText(intent.getStringExtra("bmih"));
            edWeight.setText(intent.getStringExtra("bmiw"));
            txBmi.setText(intent.getStringExtra("value"));
            txResult.setText(intent.getStringExtra("result"));
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
    }

    private void calculate() {
        String h = edHeight.getText().toString().trim(), w = edWeight.getText().toString().trim();
        float bmi;
        try {
            // Height is divided by 100 to get metres, e.g. 170 and 65 give 65 / (1.7 × 1.7) ≈
            // 22.49, shown as "22.5" and banded "正常".
            float meters = Float.parseFloat(h) / 100;
            bmi = Float.parseFloat(w) / (meters * meters);
        } catch (NumberFormatException e) {
            bmi = Float.NaN;
        }
        // 空的、不是数的或身高为 0 的输入算不出 BMI
        if (Float.isNaN(bmi) || Float.isInfinite(bmi)) {
            showTip("请输入身高和体重！");
            return;
        }
        PingguFormInNet form = new PingguFormInNet();
        form.type = PingguHis.BMITYPE;
        // Locale.US keeps a dot as the decimal mark whatever the device locale is.
        form.value = String.format(Locale.US, "%.1f", bmi);
        form.result = band(bmi);
        // The raw height and weight texts are stored as typed, matching the bmih and bmiw extras
        // that Launch accepts.
        form.bmih = h;
        form.bmiw = w;
        txBmi.setText(form.value);
        txResult.setText(form.result);
        QuestionTest.save(this, form);
    }
}
