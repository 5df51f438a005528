/*
 * Asthma diary: on submit it reads the peak flow text and the chosen symptom button. Only when
 * both are present does it build a form of the asthma type, with the peak as value and the symptom
 * label as result. It then hands the form to QuestionTest.save and closes.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * 哮喘日记：今天的峰流速与症状
 */
public class AsthmaDaily extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_daily);
        initTitleBar("哮喘日记");
        final EditText edPeak = findViewById(R.id.ed_peak);
        final RadioGroup symptoms = findViewById(R.id.radio_symptom);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String peak = edPeak.getText().toString().trim();
                // With no button chosen, getCheckedRadioButtonId returns -1 and findViewById(-1)
                // returns null, which the check below turns into a tip.
                RadioButton symptom = findViewById(symptoms.getCheckedRadioButtonId());
                if (TextUtils.isEmpty(peak) || symptom == null) {
                    showTip("请填写峰流速并选择今天的症状！");
                    return;
                }
                PingguFormInNet form = new PingguFormInNet();
                form.type = PingguHis.XIAOCHUAN;
                // The peak is stored as the trimmed text the user typed; it is not parsed, so any
                // non-empty input is accepted.
                form.value = peak;
                form.result = symptom.getText().toString();
                QuestionTest.save(AsthmaDaily.this, form);
                showTip("已记录");
                finish();
            }
        });
    }
}
