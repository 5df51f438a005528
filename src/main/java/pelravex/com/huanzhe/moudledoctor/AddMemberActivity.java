/*
 * Collects a family member's details and posts them as form parameters to the family add endpoint.
 * The relation is picked from an inline single-choice ListView, shown by relation and applied by
 * sure. The ID number, sex and birth date come from dialogs. An avatar picked through
 * ACTION_GET_CONTENT is only displayed and is not sent. save requires a name and a relation,
 * checks the phone format only when a phone was entered, and finishes when the server's success
 * field is "0".
 */
package pelravex.com.huanzhe.moudledoctor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

import java.util.Locale;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modelzxing.activity.CaptureActivity;
import pelravex.com.huanzhe.util.StringUtil;

/**
 * 添加家庭成员：关系、姓名、身份证号、手机号、性别、出生日期
 */
public class AddMemberActivity extends MyBaseActivity {
    /**
     * The index order must match the ListView rows, because sure maps the checked position
     * straight back into this array.
     */
    private static final String[] RELATIONS = {"配偶", "父亲", "母亲", "儿子", "女儿", "其他"};
    EaseTitleBar titleBar;
    TextView family_relation_Tx, family_id_num_edit, txbirth, txsex;
    LinearLayout family_relation_check;
    EditText family_name_edit, et_phone;
    ListView famile_relation_listview;
    CircleImageView headAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);
        titleBar.setTitle("添加成员");
        // Single-choice mode is what lets getCheckedItemPosition in sure return the row that was
        // tapped.
        famile_relation_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        famile_relation_listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, RELATIONS));
    }

    /**
     * The ID number is entered as plain text with no format check, and confirming an empty entry
     * clears it.
     */
    void inputIdcard() {
        final EditText edit = new EditText(this);
        edit.setText(family_id_num_edit.getText());
        new AlertDialog.Builder(this).setTitle("身份证号").setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        family_id_num_edit.setText(edit.getText().toString().trim());
                    }
                }).show();
    }

    void setAvatar() {
        // Request code 1 is matched in onActivityResult, and the chosen image's URI is only shown
        // in headAvatar.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data leaves the avatar unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            headAvatar.setImageURI(data.getData());
        }
    }

    void setBirth() {
        // The picker opens at 1950-01-01, since month 0 is January. It stores yyyy-MM-dd and adds
        // 1 to the zero-based month; for example, 1962, month 4, day 7 becomes "1962-05-07".
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                txbirth.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, 1950, 0, 1).show();
    }

    void setSex() {
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this).setItems(sexes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                txsex.setText(sexes[which]);
            }
        }).show();
    }

    void goScan() {
        // The scanner is started without asking for a result, so nothing it scans is written into
        // this form.
        startActivity(new Intent(this, CaptureActivity.class));
    }

    void relation() {
        family_relation_check.setVisibility(View.VISIBLE);
    }

    void hide() {
        family_relation_check.setVisibility(View.GONE);
    }

    /**
     * Hides the list without changing the relation already shown.
     */
    void cancle() {
        hide();
    }

    void sure() {
        int checked = famile_relation_listview.getCheckedItemPosition();
        // INVALID_POSITION means no row is checked. The relation text then keeps its previous
        // value, but the list is still hidden.
        if (checked != ListView.INVALID_POSITION) {
            family_relation_Tx.setText(RELATIONS[checked]);
        }
        hide();
    }

    void back() {
        finish();
    }

    void save() {
        String name = family_name_edit.getText().toString().trim(), phone = et_phone.getText().toString().trim();
        // Within this class, the relation text is written only by sure, so one must have been
        // confirmed there before saving is allowed.
        String relation = family_relation_Tx.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(relation)) {
            showTip("请填写成员的姓名和关系！");
            return;
        }
        // The phone number is optional. An empty value passes, and a non-empty one must pass
        // checkPhoneMobile.
        if (!TextUtils.isEmpty(phone) && !StringUtil.checkPhoneMobile(phone)) {
            showTip(getString(R.string.login_error_phone_not_illegal));
            return;
        }
        // Optional fields are never left out. Each is sent with its view's current text, and the
        // relation is sent as the label taken from RELATIONS.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/family/add").addParams("name", name)
                .addParams("relation", relation).addParams("phone", phone)
                .addParams("idcard", family_id_num_edit.getText().toString()).addParams("sex", txsex.getText().toString())
                .addParams("birth", txbirth.getText().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("添加失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success means the success field equals "0". A body that is not JSON, or
                        // a missing success key, goes to the catch and shows the generic failure
                        // tip.
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("0".equals(object.getString("success"))) {
                                showTip("已添加");
                                finish();
                            } else {
                                showTip(object.optString("message"));
                            }
                        } catch (Exception e) {
                            showTip("添加失败！");
                        }
                    }
                });
    }
}
