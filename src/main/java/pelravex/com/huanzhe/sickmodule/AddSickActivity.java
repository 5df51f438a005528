/*
 * Collects a hospital, a diagnosis and a visit date for a new medical record and posts them to the
 * server for the member whose id is stored under KEY_CHAT_ID. The date lives in one Calendar that
 * the label, the date picker and the request all read. A reply whose success is the string "0"
 * posts an UploadEvent, shows a tip and closes the screen; any other outcome shows a tip and keeps
 * the form open so the user can retry.
 */
package pelravex.com.huanzhe.sickmodule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.UploadEvent;

/**
 * 添加病历：医院、诊断、就诊日期；保存后通知病历列表刷新
 */
public class AddSickActivity extends MyBaseActivity {
    /**
     * Starts at the current moment; picking a date changes only year, month and day, so the time
     * of day from screen creation stays in the sent timestamp.
     */
    private final Calendar visit = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sick);
        initTitleBar("添加病历");
        final EditText edHospital = findViewById(R.id.ed_hospital);
        final EditText edDiagnosis = findViewById(R.id.ed_diagnosis);
        final TextView txDate = findViewById(R.id.tx_date);
        // %tF prints the calendar as zero-padded year-month-day, the same form sickbean.fixData
        // produces for the list.
        txDate.setText(String.format(Locale.CHINA, "%tF", visit));
        txDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddSickActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePickerDialog reports months from 0, as Calendar does, so the value
                        // is set without adjustment.
                        visit.set(year, month, dayOfMonth);
                        txDate.setText(String.format(Locale.CHINA, "%tF", visit));
                    }
                }, visit.get(Calendar.YEAR), visit.get(Calendar.MONTH), visit.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hospital = edHospital.getText().toString().trim(), diagnosis = edDiagnosis.getText().toString().trim();
                // Both fields were trimmed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(hospital) || TextUtils.isEmpty(diagnosis)) {
                    showTip("请填写医院和诊断！");
                    return;
                }
                save(hospital, diagnosis);
            }
        });
    }

    private void save(String hospital, String diagnosis) {
        // visitTime is sent as epoch milliseconds in decimal text, the unit sickbean.visitTime
        // holds.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addMedicalRecords")
                .addParams("username", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"))
                .addParams("token", NimUIKit.token).addParams("hospital", hospital).addParams("diagnosis", diagnosis)
                .addParams("visitTime", "" + visit.getTimeInMillis()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("0".equals(object.getString("success"))) {
                                // Posted only on success, so the list is told to refresh only when
                                // the server has accepted the record.
                                EventBus.getDefault().post(new UploadEvent(1));
                                showTip("已保存");
                                finish();
                            } else {
                                showTip(object.optString("message"));
                            }
                        } catch (Exception e) {
                            // A reply that is not JSON or lacks success lands here and is reported
                            // the same way as a network failure.
                            showTip("保存失败！");
                        }
                    }
                });
    }
}
