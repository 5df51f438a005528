/*
 * Collects a six-minute walk test record in a form. Its fields are filled through dialogs: number
 * or text input, a 24-hour time picker and a sex list. Its sections are shown or hidden by toggle
 * methods. save requires a name and a walk distance. It then builds a PingguFormInNet with type
 * SIXWALK, the distance as value, and a result string made from every field's hint and text. That
 * form goes to QuestionTest.save, and the screen closes.
 */
package pelravex.com.huanzhe.moudlecopd;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import java.util.Locale;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.QuestionTest;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * 6 分钟步行试验记录：基本信息、试验前后的 Borg 评分、心率、呼吸、血压、血氧，步行距离与用药、诊断；保存到服务器
 */
public class SixWalk extends MyBaseActivity {
    /** 问卷记录中的类型 */
    public static final int SIXWALK = 7;
    EaseTitleBar titleBar;
    LinearLayout linbase, linceshi, linyaowu;
    EditText edname, ednum, edstartborg, edendborg, edstartxinlv, edendxinlv, edstarthuxi, edendhuxi;
    EditText edstartxueya, edendxueya, edstartspo, edendspo, edwalk, edzhegnzhuang, edbeizhu, edzhenduan, edfenji;
    /**
     * Within this class, each of these TextViews is written only by a dialog callback: input, time
     * or csex.
     */
    TextView edsex, edage, edhigh, edwe, txstartdate, txenddate, txyaowu1, txyaowu2;
    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_walk);
        // Must come after setContentView, because the binding looks up views in the layout that
        // call inflated.
        ButterKnife.bind(this);
        initTitleBar("6分钟步行试验");
    }

    /**
     * The dialog's EditText uses the given inputType and is prefilled from target. Only 确定 copies
     * the trimmed text back, and 取消 leaves target as it was. inputType limits the keyboard, but
     * the text is not otherwise checked, so confirming an empty entry clears the field.
     */
    private void input(final TextView target, String title, int inputType) {
        final EditText edit = new EditText(this);
        edit.setInputType(inputType);
        edit.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(edit.getText().toString().trim());
                    }
                }).show();
    }

    /**
     * The picker is in 24-hour mode and always opens at 09:00, whatever target already shows. It
     * writes a zero-padded HH:mm value; for example, hour 9 and minute 5 give "09:05".
     */
    private void time(final TextView target) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                target.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
            }
        }, 9, 0, true).show();
    }

    /**
     * Switches between VISIBLE and GONE. A view that is INVISIBLE becomes VISIBLE.
     */
    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void csex() {
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this).setItems(sexes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index tapped in sexes, so 0 selects 男 and 1 selects 女.
                edsex.setText(sexes[which]);
            }
        }).show();
    }

    void setage() {
        input(edage, "年龄", InputType.TYPE_CLASS_NUMBER);
    }

    void sethigh() {
        input(edhigh, "身高（cm）", InputType.TYPE_CLASS_NUMBER);
    }

    void setweight() {
        // Weight is the only field here that also allows a decimal point, such as 62.5. Age and
        // height accept integers only.
        input(edwe, "体重（kg）", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    void startDate() {
        time(txstartdate);
    }

    void endDate() {
        time(txenddate);
    }

    void goInYao1() {
        input(txyaowu1, "试验前用药", InputType.TYPE_CLASS_TEXT);
    }

    void goInYao2() {
        input(txyaowu2, "试验后用药", InputType.TYPE_CLASS_TEXT);
    }

    /**
     * This dialog only displays the scale; nothing is written to the form.
     */
    void showborg() {
        new AlertDialog.Builder(this).setTitle("Borg 呼吸困难评分")
                .setMessage("0 完全没有\n0.5 刚刚感觉到\n1 非常轻微\n2 轻微\n3 中度\n4 稍严重\n5 严重\n7 非常严重\n9 非常非常严重\n10 极度严重")
                .setPositiveButton("确定", null).show();
    }

    void toggleBase() {
        toggle(linbase);
    }

    void toggleceshi() {
        toggle(linceshi);
    }

    void toggleyaowu() {
        toggle(linyaowu);
    }

    void togglezhenduan() {
        toggle(edzhenduan);
    }

    void togglefenji() {
        toggle(edfenji);
    }

    void save() {
        String walk = edwalk.getText().toString().trim();
        // Only the name and the walk distance are required. Every other field may be empty and is
        // still written, with an empty value.
        if (TextUtils.isEmpty(edname.getText().toString().trim()) || TextUtils.isEmpty(walk)) {
            showTip("请填写姓名和步行距离！");
            return;
        }
        PingguFormInNet form = new PingguFormInNet();
        form.type = SIXWALK;
        // The distance text is stored as value without being parsed, so whatever was typed is
        // passed on as it is.
        form.value = walk;
        // 表上的每一项，以其提示为名：“名：值；”
        StringBuilder result = new StringBuilder();
        // The array order sets the order of entries in result, and edwalk appears here as well as
        // in value. For example, hint "年龄" with text "65" adds "年龄：65；". A field with no hint adds
        // "null", because StringBuilder appends a null CharSequence as that word.
        for (TextView field : new TextView[]{edname, edsex, edage, edhigh, edwe, ednum, txstartdate, txenddate,
                edstartborg, edendborg, edstartxinlv, edendxinlv, edstarthuxi, edendhuxi, edstartxueya, edendxueya,
                edstartspo, edendspo, edwalk, edzhegnzhuang, edbeizhu, txyaowu1, txyaowu2, edzhenduan, edfenji}) {
            result.append(field.getHint()).append("：").append(field.getText().toString().trim()).append("；");
        }
        // The string ends with the pause answer. It is 是 only when rb_pause_yes is checked; no
        // selection (-1) or any other button gives 否.
        form.result = result.append("中途停顿：").append(radioGroup.getCheckedRadioButtonId() == R.id.rb_pause_yes ? "是" : "否").toString();
        // No result from QuestionTest.save is checked here; the tip and finish always follow it.
        QuestionTest.save(this, form);
        showTip("已保存");
        finish();
    }
}
