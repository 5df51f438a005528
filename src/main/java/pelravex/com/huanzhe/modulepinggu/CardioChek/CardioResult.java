/*
 * Lipid result screen: onCreate posts the patient id and a date range ending today, and on a
 * success code of "0" show walks the returned items. Only items of type "5" are used. Each value
 * string is split by values into total cholesterol, HDL and triglycerides, and LDL is derived from
 * them. The first such item fills the four value, tip and time views, and every later one becomes
 * a line in the matching history list. The toggle methods open or close those lists.
 */
package pelravex.com.huanzhe.modulepinggu.CardioChek;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.bean.BloodHistoryList;
import pelravex.com.huanzhe.modulepinggu.shenghua.bean.res_shenghua;
import pelravex.com.huanzhe.widget.MyListView;

/**
 * 血脂结果：最近一次的总胆固醇、高密度脂蛋白、甘油三酯与计算的低密度脂蛋白（mmol/L），各自的提示；
 * 点开各项看以前的读数。血脂记录的数值为 "总胆固醇,高密度脂蛋白,甘油三酯"
 */
public class CardioResult extends MyBaseActivity {
    EaseTitleBar titleBar;
    LinearLayout linchol, linhdl, lincal, lintrig, linDevChol, linDevTrig, linDevHdl, linDevCal;
    MyListView listViewchol, listViewhdl, listViewcal, listViewtrig;
    TextView txcholtip, txcholvalue, txhdltip, txhdlvalue, txcaltip, txcalvalue, txtrigtip, txtrigvalue;
    ImageView imgchol, imghdl, imgcal, imgtrig;
    /** 最近一次读数的时间 */
    TextView tx_chol_dev, tx_hdl_dev, tx_cal_dev, tx_trig_dev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio_result);
        ButterKnife.bind(this);
        initTitleBar("血脂结果");
        BloodHistoryList obj = new BloodHistoryList();
        obj.patientId = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
        obj.startDate = "";
        // The end date is today as yyyy-MM-dd; the start date is sent empty.
        obj.currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/det/bio/list").content(new Gson().toJson(obj)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        res_shenghua res = new Gson().fromJson(response, res_shenghua.class);
                        // A null parse result or any success code other than "0" leaves the screen
                        // unchanged, with no message.
                        if (res != null && "0".equals(res.getSuccess())) {
                            show(res.getData());
                        }
                    }
                });
    }

    /** 总胆固醇、高密度脂蛋白、甘油三酯、低密度脂蛋白（Friedewald：TC - HDL - TG / 2.2） */
    static float[] values(String value) {
        // Expects at least three comma-separated numbers, in the order total cholesterol, HDL,
        // triglycerides.
        String[] v = value.split(",");
        float chol = Float.parseFloat(v[0]), hdl = Float.parseFloat(v[1]), trig = Float.parseFloat(v[2]);
        // LDL is rounded to two decimals; e.g. "5.0,1.2,1.1" gives 5.0 − 1.2 − 1.1 / 2.2 = 3.3, so
        // the array is {5.0, 1.2, 1.1, 3.3}.
        return new float[]{chol, hdl, trig, Math.round((chol - hdl - trig / 2.2f) * 100) / 100f};
    }

    /** 各项的提示 */
    static String tip(int item, float value) {
        // Item indices follow values(): 0 is total cholesterol, 1 HDL, 2 triglycerides, and
        // anything else LDL. Only HDL is judged by a lower limit, e.g. tip(1, 0.9f) is "偏低" and
        // tip(3, 3.3f) is "正常".
        switch (item) {
            case 0: return value >= 5.2f ? "偏高" : "正常";
            case 1: return value < 1.0f ? "偏低" : "正常";
            case 2: return value >= 1.7f ? "偏高" : "正常";
            default: return value >= 3.4f ? "偏高" : "正常";
        }
    }

    private void show(List<res_shenghua.Item> items) {
        // All four arrays use the values() order, so index 3, the derived LDL, goes to the views
        // whose names contain cal; reordering one array without the others mixes up the items.
        TextView[] valueViews = {txcholvalue, txhdlvalue, txtrigvalue, txcalvalue};
        TextView[] tipViews = {txcholtip, txhdltip, txtrigtip, txcaltip};
        TextView[] timeViews = {tx_chol_dev, tx_hdl_dev, tx_trig_dev, tx_cal_dev};
        MyListView[] lists = {listViewchol, listViewhdl, listViewtrig, listViewcal};
        List<List<String>> earlier = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            earlier.add(new ArrayList<String>());
        }
        // The first type "5" item in response order is taken as the latest; nothing here sorts by
        // time.
        boolean latest = true;
        for (res_shenghua.Item item : items) {
            if (!"5".equals(item.type)) {
                continue;
            }
            float[] v = values(item.value);
            for (int i = 0; i < 4; i++) {
                if (latest) {
                    valueViews[i].setText(String.valueOf(v[i]));
                    tipViews[i].setText(tip(i, v[i]));
                    timeViews[i].setText(item.getMeaTime());
                } else {
                    // Each history line is the measure time followed by that one item's value,
                    // e.g. a time and "1.2" in the HDL list.
                    earlier.get(i).add(item.getMeaTime() + "    " + v[i]);
                }
            }
            latest = false;
        }
        for (int i = 0; i < 4; i++) {
            // Adapters are set once per response, so a second call to show replaces every list's
            // contents.
            lists[i].setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, earlier.get(i)));
        }
    }

    private static void toggle(View list, ImageView arrow) {
        // A list that is GONE or INVISIBLE opens and a visible one closes; the arrow turns to 90
        // degrees when open and back to 0 when closed.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90 : 0);
    }

    void togglechol() {
        toggle(listViewchol, imgchol);
    }

    void togglehdl() {
        toggle(listViewhdl, imghdl);
    }

    void togglecal() {
        toggle(listViewcal, imgcal);
    }

    void toggletrig() {
        toggle(listViewtrig, imgtrig);
    }
}
