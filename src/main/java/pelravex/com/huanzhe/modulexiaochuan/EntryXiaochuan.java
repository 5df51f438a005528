/*
 * Shows a screen with two buttons and no state of its own. btn_test opens AsthmaTest through its
 * static Launch method, and btn_daily starts AsthmaDaily with a plain Intent.
 */
package pelravex.com.huanzhe.modulexiaochuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;

/**
 * 哮喘评估入口：控制测试与哮喘日记
 */
public class EntryXiaochuan extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_xiaochuan);
        initTitleBar("哮喘评估");
        findViewById(R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument 0 is passed unchanged to AsthmaTest.Launch, and its meaning is
                // decided there.
                AsthmaTest.Launch(EntryXiaochuan.this, 0);
            }
        });
        findViewById(R.id.btn_daily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EntryXiaochuan.this, AsthmaDaily.class));
            }
        });
    }
}
