/*
 * Home screen with a bottom tab bar built in code. The type extra picks two tabs for a family
 * member space ("1") or three for any other value, including none. Each tab adds its fragment to
 * the content area hidden, and select shows one fragment, colors the tabs and sets the title from
 * the tab's text. The activity listens on the default EventBus between onCreate and onDestroy and
 * goes to the login screen on a close event of type 4.
 */
package pelravex.com.huanzhe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.module_hnlgb.fragment.HomeFragmentNew_xjlgb;
import pelravex.com.huanzhe.module_hnlgb.fragment.InstitutionsListFragment;
import pelravex.com.huanzhe.module_hnlgb.fragment.hnlgbMyFragment;
import pelravex.com.huanzhe.module_hnlgb.search.SearchBranchActivity;
import pelravex.com.huanzhe.moudleaccount.LoginHnlgbActivity;
import pelravex.com.huanzhe.tabs.HomeFragmentNew;
import pelravex.com.huanzhe.tabs.MyFragment;

/**
 * 主页面：底部标签切换。type "2" 为登录账号，type "1" 为家庭成员空间
 */
public class MainActivity extends MyBaseActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private EaseTitleBar titleBar;
    private LinearLayout tabBar;

    /**
     * Starts this screen with the given type; "1" gives the two-tab layout.
     */
    public static void Launch(Activity activity, String type) {
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        titleBar = findViewById(R.id.title_bar);
        // Reaches into the title bar's own left area by id and hides it, so this screen's bar
        // shows no back area.
        findViewById(R.id.left_layout).setVisibility(View.GONE);
        tabBar = findViewById(R.id.main_tabs);
        if ("1".equals(getIntent().getStringExtra("type"))) {
            // 家庭成员空间：首页有自己的标题栏
            titleBar.setVisibility(View.GONE);
            addTab("首页", HomeFragmentNew.newInstance());
            addTab("我的", new MyFragment());
        } else {
            addTab("首页", HomeFragmentNew_xjlgb.launch());
            addTab("机构", InstitutionsListFragment.newInstance("4"));
            addTab("我的", hnlgbMyFragment.newInstance());
        }
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SearchBranchActivity.class));
            }
        });
        select(0);
    }

    private void addTab(String title, Fragment fragment) {
        // The index is taken before the fragment is added, so the first tab gets 0 and its click
        // selects 0.
        final int index = fragments.size();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the bar.
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
        fragments.add(fragment);
        // commitNow adds each fragment hidden at once, so all tabs exist before select(0) runs and
        // switching tabs only toggles visibility.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).hide(fragment).commitNow();
    }

    private void select(int index) {
        // Every fragment is shown or hidden in its own immediate transaction; the chosen tab takes
        // the primary color and the others turn grey.
        for (int i = 0; i < fragments.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.grey));
            if (i == index) {
                getSupportFragmentManager().beginTransaction().show(fragments.get(i)).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commitNow();
            }
        }
        titleBar.setTitle(tabs.get(index).getText().toString());
        // 机构页的标题栏右侧为搜索
        TextView search = findViewById(R.id.right_layout);
        search.setText("搜索");
        // Only the institution list tab shows search; in the three-tab layout that is index 1.
        search.setVisibility(fragments.get(index) instanceof InstitutionsListFragment ? View.VISIBLE : View.GONE);
    }

    /** 登录失效：回到登录页 */
    public void onEventMainThread(CloseEvent event) {
        // Other close event types are ignored here.
        if (event.type == 4) {
            startActivity(new Intent(this, LoginHnlgbActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
