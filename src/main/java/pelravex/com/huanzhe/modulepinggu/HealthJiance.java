/*
 * Health monitoring screen: showAll reads, for each of five record types, the current user's
 * newest local Measurerecord and shows its value, date, result and a progress ring. onResume shows
 * the local data first, then starts one fetch per type, passing showAll to each. The record dialog
 * lets the user add one reading of a type: judge turns the text into a result, and a valid reading
 * is written to the local database and the screen is redrawn. The go methods open that dialog, the
 * history screen for one index, or CardioResult.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.modulepinggu.CardioChek.CardioResult;
import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaResult;

/**
 * 健康监测：每类最近一次的读数；没有设备时由用户输入一次读数（未同步）；进入历史与血脂结果
 */
public class HealthJiance extends MyBaseActivity {
    EaseTitleBar titleBar;
    MagicProgressCircle demoMpc, xueyangMpc, xuetangMpc, xindianMpc, shenghuaMpc;
    TextView txxueyahub, txxueyatime, txxueyavalue;
    TextView txxueyanghub, txxueyangtime, txxueyangvalue;
    TextView txxuetanghub, txxuetangtime, txxuetangvalue;
    TextView txxindianhub, txxindiantime, txxindianvalue;
    TextView txshenghuahub, txshenghuatime, txshenghuavalue;
    /**
     * The id read from the KEY_CHAT_ID preference; it filters every query and is stored on each
     * new record.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_jiance);
        ButterKnife.bind(this);
        initTitleBar("健康监测");
        username = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Local records show at once, before any fetch has returned.
        showAll();
        // 服务器上每类的记录如历史页一样存入本地库，再显示最近一次
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String[] paths = {"/det/bp", "/det/bo", "/det/bg", "/det/ecg", "/det/bio"};
        // Parallel to paths by index, e.g. "/det/bg" goes with type 1, so the two arrays must stay
        // in the same order.
        int[] types = {0, 2, 1, 3, 5};
        for (int i = 0; i < types.length; i++) {
            RecordHistory.fetch(this, paths[i], types[i], username, "", today, this::showAll);
        }
    }

    private void showAll() {
        showLatest(0, 200, demoMpc, txxueyahub, txxueyatime, txxueyavalue);
        showLatest(2, 100, xueyangMpc, txxueyanghub, txxueyangtime, txxueyangvalue);
        showLatest(1, 20, xuetangMpc, txxuetanghub, txxuetangtime, txxuetangvalue);
        showLatest(3, 200, xindianMpc, txxindianhub, txxindiantime, txxindianvalue);
        showLatest(5, 10, shenghuaMpc, txshenghuahub, txshenghuatime, txshenghuavalue);
    }

    /** 最近一次读数；圆环为第一个数值占 max 的比例 */
    private void showLatest(int type, float max, MagicProgressCircle mpc, TextView hub, TextView time, TextView value) {
        try {
            // Sorts newest first by date, then by id when records share the same date text; limit
            // 1 keeps a single row, and only the given type and username match. The "yyyy-MM-dd
            // HH:mm" text that record writes sorts in time order.
            List<Measurerecord> list = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).orderBy("id", false)
                    .limit(1L).where().eq("type", type).and().eq("username", username).query();
            if (list.isEmpty()) {
                // With no record only the value shows "--"; the time, result and ring keep
                // whatever they showed before.
                value.setText("--");
                return;
            }
            Measurerecord m = list.get(0);
            value.setText(m.value);
            time.setText(m.date);
            hub.setText(m.result);
            // Only the number before the first "/" or "," drives the ring, e.g. "120/80" with max
            // 200 gives 0.6, and a lipid triple "5.0,1.2,1.1" with max 10 gives 0.5.
            mpc.setPercent(Float.parseFloat(m.value.split("[/,]")[0]) / max);
        } catch (SQLException | NumberFormatException e) {
            // A query error or a non-numeric first part is only logged; views set before the
            // failure keep their new text.
            e.printStackTrace();
        }
    }

    void goXueya() {
        record(0, "mmHg", "收缩压/舒张压，如 120/80");
    }

    void goXueyang() {
        record(2, "%", "");
    }

    void goXuetang() {
        record(1, "mmol/L", "");
    }

    void goXindian() {
        record(3, "次/分", "");
    }

    void goDuocan() {
        // Type 23 has no range of its own in judge, so it falls to the default range of 150 to
        // 420.
        record(23, "μmol/L", "");
    }

    void goXueyaHis() {
        BloodHistory.Launch(this, 0);
    }

    void goXueyangHis() {
        BloodHistory.Launch(this, 1);
    }

    void goXuetangHis() {
        BloodHistory.Launch(this, 2);
    }

    void goShenghuaHis() {
        BloodHistory.Launch(this, 3);
    }

    void goXindianHis() {
        BloodHistory.Launch(this, 6);
    }

    void goShenghua() {
        startActivity(new Intent(this, CardioResult.class));
    }

    /** 输入一次读数 */
    private void record(final int type, final String unit, String hint) {
        final EditText edit = new EditText(this);
        edit.setHint(hint);
        // Type 0 needs free text so that the "/" between the two pressures can be typed; every
        // other type takes decimal numbers only.
        edit.setInputType(type == 0 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this).setTitle(ShenghuaResult.typeName(type) + "（" + unit + "）").setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = edit.getText().toString().trim();
                        // A null result means the text could not be parsed, so nothing is saved;
                        // the dialog still closes after the click, as AlertDialog buttons do.
                        String result = judge(type, value);
                        if (result == null) {
                            showTip("请输入正确的数值！");
                            return;
                        }
                        Measurerecord m = new Measurerecord();
                        m.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                        m.type = type;
                        m.value = value;
                        m.result = result;
                        m.unit = unit;
                        m.username = username;
                        m.uuid = UUID.randomUUID().toString();
                        m.upNet = 0;
                        try {
                            DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(m);
                            showTip("已保存");
                        } catch (SQLException e) {
                            showTip("保存失败！");
                        }
                        // Runs after both success and failure, so the screen matches the database
                        // either way.
                        showAll();
                    }
                }).show();
    }

    /** 读数的结论；读数格式不对时为 null */
    static String judge(int type, String value) {
        try {
            // The text must be two integers around "/", e.g. "120/80" is "正常". High is checked
            // first, so "150/55" is "偏高". "120" alone fails on bp[1] and returns null.
            if (type == 0) {
                String[] bp = value.split("/");
                int sys = Integer.parseInt(bp[0].trim()), dia = Integer.parseInt(bp[1].trim());
                return sys >= 140 || dia >= 90 ? "偏高" : sys < 90 || dia < 60 ? "偏低" : "正常";
            }
            float v = Float.parseFloat(value);
            // The normal range depends on the type: 2 is 95 to 100, 1 is 3.9 to 6.1, 3 is 60 to
            // 100, and any other type 150 to 420. Both limits count as normal, e.g. type 1 with
            // "7.0" is "偏高".
            float low = type == 2 ? 95 : type == 1 ? 3.9f : type == 3 ? 60 : 150;
            float high = type == 2 ? 100 : type == 1 ? 6.1f : type == 3 ? 100 : 420;
            return v < low ? "偏低" : v > high ? "偏高" : "正常";
        } catch (RuntimeException e) {
            return null;
        }
    }
}
