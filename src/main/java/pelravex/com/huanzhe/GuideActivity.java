/*
 * First-run guide: a pager of three images with captions, plus a start button that appears on the
 * last page. Pressing it marks first use as done and returns to the splash screen.
 */
package pelravex.com.huanzhe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import java.util.Arrays;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.MyPageAdapter;

/**
 * 首次使用的引导页，最后一页的按钮结束引导并回到启动页
 */
public class GuideActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        final ViewPager viewPager = findViewById(R.id.vp_guide);
        final View btnStart = findViewById(R.id.btn_start);
        final MyPageAdapter adapter = new MyPageAdapter(
                Arrays.asList(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3),
                Arrays.asList(getString(R.string.guide_tip1), getString(R.string.guide_tip2), getString(R.string.guide_tip3)),
                this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2; this runs only on page
                // changes, so on the opening page the button keeps the layout's visibility.
                btnStart.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the next screen is started, so the flag is already set when the
                // splash screen starts.
                MyPreferenceManager.getInstance().setBooleanCache("KEY_FIRST_USE", true);
                startActivity(new Intent(GuideActivity.this, SplashActivityMy.class));
                // Finishing removes the guide from the back stack.
                finish();
            }
        });
    }
}
