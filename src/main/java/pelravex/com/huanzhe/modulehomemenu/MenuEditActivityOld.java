/*
 * Home menu editor: lists every MENUS entry as a check box and ticks the three indices that
 * chosen() reads from preferences. On submit it saves the ticked indices as a comma-separated
 * string, but only when exactly three are ticked. chosen, MENUS and TARGETS are public static, so
 * they can be read without an instance.
 */
package pelravex.com.huanzhe.modulehomemenu;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_autosys.AutoSys_Upload;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.modulepinggu.BmiActivity;
import pelravex.com.huanzhe.modulepinggu.HealthJiance;
import pelravex.com.huanzhe.modulepinggu.HeartTestEntry;
import pelravex.com.huanzhe.modulexiaochuan.EntryXiaochuan;
import pelravex.com.huanzhe.moudlecopd.SixWalk;

/**
 * 健康管理菜单：从下列功能中选三项显示在首页
 */
public class MenuEditActivityOld extends MyBaseActivity {
    /** 名称与说明 */
    public static final String[][] MENUS = {{"健康监测", "血压、血氧、血糖等读数"}, {"BMI", "身体质量指数"},
            {"哮喘评估", "哮喘控制测试与日记"}, {"嗜睡量表", "白天嗜睡程度"}, {"慢阻肺评估", "慢阻肺对生活的影响"},
            {"心脏年龄", "估算心脏的年龄"}, {"6分钟步行", "步行试验记录"}, {"数据同步", "上传本机的测量数据"}};
    /**
     * Parallel to MENUS by index: entry i here is the screen for MENUS[i], so both arrays must
     * keep the same order and length, currently eight.
     */
    public static final Class<?>[] TARGETS = {HealthJiance.class, BmiActivity.class, EntryXiaochuan.class, SleepTest.class,
            TestStep1ActivityMy.class, HeartTestEntry.class, SixWalk.class, AutoSys_Upload.class};
    private static final String KEY = "KEY_HOME_MENU";
    /**
     * Holds one box per MENUS entry in the same order, so a box's position in this list is its
     * menu index.
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    /** 首页显示的三项（MENUS 的下标），默认为前三项 */
    public static int[] chosen() {
        // Defaults to "0,1,2" when nothing is saved; the submit check makes any saved value hold
        // exactly three indices.
        String[] saved = MyPreferenceManager.getInstance().getStringCache(KEY, "0,1,2").split(",");
        return new int[]{Integer.parseInt(saved[0]), Integer.parseInt(saved[1]), Integer.parseInt(saved[2])};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_edit);
        initTitleBar("健康管理");
        LinearLayout list = findViewById(R.id.lin_menus);
        int[] chosen = chosen();
        for (int i = 0; i < MENUS.length; i++) {
            CheckBox box = new CheckBox(this);
            box.setText(MENUS[i][0] + "  " + MENUS[i][1]);
            box.setChecked(i == chosen[0] || i == chosen[1] || i == chosen[2]);
            list.addView(box);
            boxes.add(box);
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder picked = new StringBuilder();
                int count = 0;
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).isChecked()) {
                        // Indices are appended in ascending order, with a comma before every one
                        // but the first, e.g. boxes 1, 4 and 6 ticked give "1,4,6".
                        picked.append(count++ == 0 ? "" : ",").append(i);
                    }
                }
                if (count != 3) {
                    showTip("请选择三项！");
                    return;
                }
                MyPreferenceManager.getInstance().setStringCache(KEY, picked.toString());
                showTip("已保存");
                finish();
            }
        });
    }
}
