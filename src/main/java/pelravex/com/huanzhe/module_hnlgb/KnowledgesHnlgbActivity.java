/*
 * Hosts KnowledgesFragment full screen in R.id.content and passes the "type" extra through to it.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.os.Bundle;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.tabs.KnowledgesFragment;

/**
 * 健康知识：整屏显示 KnowledgesFragment（extra "type" 为 "1" 时先显示第二页）
 */
public class KnowledgesHnlgbActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        String type = getIntent().getStringExtra("type");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, KnowledgesFragment.newInstance(type == null ? "0" : type)).commit();
    }
}
