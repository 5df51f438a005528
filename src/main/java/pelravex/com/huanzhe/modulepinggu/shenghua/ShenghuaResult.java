/*
 * Shows one measurement result: the kind's name as the title, the value with its unit, and the
 * conclusion, all read from the launching intent. The static launchers all put the same four
 * extras, so subclasses such as the uric acid and homocysteine screens reuse this onCreate
 * unchanged.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 一条生化检测结果：项目、数值与结论
 */
public class ShenghuaResult extends MyBaseActivity {
    /**
     * Urine test item names, indexed from type code 6.
     */
    private static final String[] URINE = {"白细胞", "亚硝酸盐", "尿胆原", "蛋白质", "酸碱度", "潜血", "比重",
            "酮体", "胆红素", "葡萄糖", "维生素C"};

    public static void LaunchForShow(Activity activity, String value, int type, String result, String unit) {
        show(activity, ShenghuaResult.class, value, type, result, unit);
    }

    /**
     * The extra keys must match those read in onCreate. screen picks which subclass opens.
     */
    static void show(Activity activity, Class<? extends Activity> screen, String value, int type, String result, String unit) {
        activity.startActivity(new Intent(activity, screen).putExtra("value", value).putExtra("type", type)
                .putExtra("result", result).putExtra("unit", unit));
    }

    /** 记录类型的名称 */
    public static String typeName(int type) {
        switch (type) {
            case 0: return "血压";
            case 1: return "血糖";
            case 2: return "血氧";
            case 3: return "心率";
            case 5: return "血脂";
            case 21: return "体温";
            case 22: return "肺功能";
            case 23: return "尿酸";
            case 26: return "同型半胱氨酸";
            // Example: type 9 gives URINE[3], the fourth name. Codes not listed above and outside
            // 6 to 16, including -1, fall back to the general urine name.
            default: return type >= 6 && type < 6 + URINE.length ? URINE[type - 6] : "尿常规";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_show);
        Intent intent = getIntent();
        // A missing type extra gives -1, which falls to the default name.
        initTitleBar(typeName(intent.getIntExtra("type", -1)));
        String unit = intent.getStringExtra("unit");
        ((TextView) findViewById(R.id.tx_value)).setText(intent.getStringExtra("value") + (unit == null ? "" : " " + unit));
        ((TextView) findViewById(R.id.tx_result)).setText(intent.getStringExtra("result"));
    }
}
