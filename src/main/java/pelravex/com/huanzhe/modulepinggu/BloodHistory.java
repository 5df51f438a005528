/*
 * Shows a patient's measurement history as a scrollable row of tabs, each of which swaps a list or
 * chart fragment into the content container. onCreate sets a default 30-day window in the static
 * start and today strings, builds the tabs and selects the page passed in the intent. Selecting a
 * tab stores its index in page, and 300 ms later initPage creates or reuses the fragment for that
 * index. The toggle image flips showchart and reruns initPage, which chooses between list and
 * chart only on the first three tabs. Picking a new start date in the title bar's picker rewrites
 * start and calls refresh on every fragment built so far.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.feigongneng.FeigongnengHis;
import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaHistory;
import pelravex.com.huanzhe.modulepinggu.tiwen.TiwenHis;
import pelravex.com.huanzhe.modulepinggu.xindian.XindianHis;
import pelravex.com.huanzhe.modulepinggu.xuetang.XuetangChart;
import pelravex.com.huanzhe.modulepinggu.xuetang.XuetangHis;
import pelravex.com.huanzhe.modulepinggu.xueya.XueyaChart;
import pelravex.com.huanzhe.modulepinggu.xueya.XueyaHistory;
import pelravex.com.huanzhe.modulepinggu.xueyang.XueyangChart;
import pelravex.com.huanzhe.modulepinggu.xueyang.XueyangHistory;

public class BloodHistory extends MyBaseActivity {


    /**
     * Index of the page initPage shows, set from the intent extra and from tab selection; cases 0
     * to 8 in initPage handle it.
     */
    int page=0;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.segmented2)
    SegmentedGroup group;
    @BindView(R.id.img_toggle_chart)
    ImageView img_toggle_chart;




    /**
     * Shared calendar: onCreate moves it back 30 days and then forward again, and the date picker
     * sets it to the chosen date, so after a pick it no longer holds the current time.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Static, so both strings outlive this instance and are shared by every instance; today is
     * fixed in yyyy-MM-dd form in onCreate and the picker never changes it.
     */
    public static String today;
    /**
     * Start of the window: 30 days before today at first, then whatever date the picker last
     * accepted.
     */
    public static String start;
    /**
     * Built on the first click of the title bar's right side and reused on later clicks.
     */
    TimePickerView timePicker;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Tab labels in the same order as the tabs added in onCreate; getTablayoutOffsetWidth sums
     * their lengths by index, so the two lists must stay aligned.
     */
    List<String> titles;

    /**
     * Starts the screen with no page extra, so onCreate falls back to page 0.
     */
    public static void Launch(Activity activity){
        activity.startActivity(new Intent(activity,BloodHistory.class));
    }

    /**
     * Starts the screen on the tab at index page, which onCreate reads from the extra and selects.
     */
    public static void Launch(Activity activity,int page){
        Intent intent = new Intent(activity,BloodHistory.class);
        intent.putExtra("page",page);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurehis);
        ButterKnife.bind(this);

        // Today is formatted before the calendar moves, so the window ends on the current date.
        today=dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DATE,-30);//前推30天
        start=dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DATE,+30);//回到从前状态
        // Subtitle shows the range as start followed by today.
        titleBar.setSubText(start+" 至 "+today);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timePicker == null){
                    timePicker = new TimePickerView.Builder(BloodHistory.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // A date after the current moment shows a tip and returns early,
                            // leaving start and every fragment unchanged.
                            if(date.after(new Date())){
                                showTip("请选择今天之前的日期！");
                                return;
                            }
                            // Only start moves; today keeps its onCreate value, and the subtitle
                            // now reads start to "today" instead of an end date.
                            calendar.setTime(date);
                            start=dateFormat.format(calendar.getTime());
                            titleBar.setSubText(start+ " 到  今天");

                            // Only fragments already built are refreshed; the null checks skip
                            // tabs never shown, whose fragments stay null until initPage creates
                            // them.
                            if(xueyafragment!=null){
                                xueyafragment.refresh();
                            }
                            if(xuetangfragment!=null){
                                xuetangfragment.refresh();
                            }
                            if(xueyangfrag!=null){
                                xueyangfrag.refresh();
                            }
                            if(xuezhifrag!=null){
                                xuezhifrag.refresh();
                            }
                            if(niaosuanfrag!=null){
                                niaosuanfrag.refresh();
                            }
                            if(niaoshiyifrag!=null){
                                niaoshiyifrag.refresh();
                            }
                            if(xindianfrag!=null){
                                xindianfrag.refresh();
                            }
                            if(tiwenfrag!=null){
                                tiwenfrag.refresh();
                            }
                            if(feigongnengfrag!=null){
                                feigongnengfrag.refresh();
                            }
                            if(xueyaChartfrag!=null){
                                xueyaChartfrag.refresh();
                            }
                            if(xueyangChartfrag!=null){
                                xueyangChartfrag.refresh();
                            }
                            if(xuetangChartfrag!=null){
                                xuetangChartfrag.refresh();
                            }



                        }
                    })
                            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                            .build();
                }

                timePicker.show();
            }
        });



    // User id from preferences, passed to every fragment factory in initPage; it is set here,
    // before the tab selection below can schedule initPage.
    username = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
        titleBar.setTitle("监测数据");

        // Tabs are added unselected, so the select call at the end of onCreate fires onTabSelected
        // even for index 0, instead of onTabReselected, which does nothing.
        tabLayout.addTab(tabLayout.newTab().setText("血压"),false);
        tabLayout.addTab(tabLayout.newTab().setText("血氧"),false);
        tabLayout.addTab(tabLayout.newTab().setText("血糖"),false);
        tabLayout.addTab(tabLayout.newTab().setText("血脂"),false);
        tabLayout.addTab(tabLayout.newTab().setText("尿酸"),false);
        tabLayout.addTab(tabLayout.newTab().setText("尿十一项"),false);
        tabLayout.addTab(tabLayout.newTab().setText("心电"),false);
        tabLayout.addTab(tabLayout.newTab().setText("体温"),false);
        // Same labels and order as the tabs above, so titles.get(i) is tab i's text.
        titles = new ArrayList<>();
        titles.add("血压");
        titles.add("血氧");
        titles.add("血糖");
        titles.add("血脂");
        titles.add("尿酸");
        titles.add("尿十一项");
        titles.add("心电");
        titles.add("体温");
        // 设置TabLayout为可滚动模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#fe3025"));
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#fe3025"));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            public void onTabSelected(TabLayout.Tab tab) {

                // The index is stored in the field rather than passed on, so initPage reads
                // whatever page holds when it finally runs.
                page=tab.getPosition();

                // initPage runs 300 ms later; quick switching queues one call per selection, but
                // each reads the latest page, so all of them show the last tab chosen.
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initPage();
                    }
                },300);
            }
            // Unselect and reselect do nothing, so tapping the current tab does not reload its
            // fragment.
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Falls back to 0 when the intent carries no page extra, as with the one-argument Launch.
        page = getIntent().getIntExtra("page",0);
        if(page!=-1){
            // Selecting the tab fires the listener set above, which schedules the first initPage.
            tabLayout.getTabAt(page).select();
        }


    }

    /**
     * Puts the fragment for page into the content container with replace, building each fragment
     * once and keeping it in a field so later visits reuse the same instance. Cases 0 to 2 choose
     * the list or chart version by showchart and show the toggle image; cases 3 to 8 ignore
     * showchart and hide it. commitAllowingStateLoss lets the transaction commit even after the
     * activity's state has been saved.
     */
    private void initPage(){
        if(page!=-1){
            switch (page){
                case 0:

                    if(!showchart){
                        if(xueyafragment==null){
                            xueyafragment = XueyaHistory.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xueyafragment).commitAllowingStateLoss();
                    }else{

                        if(xueyaChartfrag==null){
                            xueyaChartfrag = XueyaChart.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xueyaChartfrag).commitAllowingStateLoss();
                    }
                    img_toggle_chart.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if(!showchart){
                        if(xueyangfrag==null){
                            xueyangfrag = XueyangHistory.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xueyangfrag).commitAllowingStateLoss();
                    }else{

                        if(xueyangChartfrag==null){
                            xueyangChartfrag = XueyangChart.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xueyangChartfrag).commitAllowingStateLoss();
                    }
                    img_toggle_chart.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if(!showchart){
                        if(xuetangfragment==null){
                            xuetangfragment = XuetangHis.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xuetangfragment).commitAllowingStateLoss();
                    }else{

                        if(xuetangChartfrag==null){
                            xuetangChartfrag = XuetangChart.newInstance(username);
                        }
                        getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xuetangChartfrag).commitAllowingStateLoss();
                    }
                    img_toggle_chart.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if(xuezhifrag==null){
                            // Cases 3, 4 and 5 each hold their own ShenghuaHistory, told apart
                            // only by the type string "1", "2" or "3".
                            xuezhifrag = ShenghuaHistory.newInstance(username,"1");
                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xuezhifrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
                case 4:
                    if(niaosuanfrag==null){
                        niaosuanfrag = ShenghuaHistory.newInstance(username,"2");
                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,niaosuanfrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
                case 5:
                    if(niaoshiyifrag==null){
                        niaoshiyifrag = ShenghuaHistory.newInstance(username,"3");

                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,niaoshiyifrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
                case 6:
                    if(xindianfrag==null){
                        xindianfrag = XindianHis.newInstance(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,xindianfrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
                case 7:
                    if(tiwenfrag==null){
                        tiwenfrag = TiwenHis.newInstance(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,tiwenfrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
                case 8:
                    if(feigongnengfrag==null){
                        feigongnengfrag = FeigongnengHis.newInstance(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(com.tom.album.R.id.content,feigongnengfrag).commitAllowingStateLoss();
                    img_toggle_chart.setVisibility(View.GONE);
                    break;
            }


        }
    }

    /**
     * Cached fragments, null until initPage first shows their tab; the date picker callback
     * refreshes only the non-null ones.
     */
    XueyaHistory xueyafragment;
    XuetangHis xuetangfragment;
    XueyangHistory xueyangfrag;
    /**
     * Three separate instances of one class, for tabs 3, 4 and 5.
     */
    ShenghuaHistory xuezhifrag,niaosuanfrag,niaoshiyifrag;
    XindianHis xindianfrag;
    TiwenHis tiwenfrag;
    FeigongnengHis feigongnengfrag;

    XueyaChart xueyaChartfrag;
    XueyangChart xueyangChartfrag;
    XuetangChart xuetangChartfrag;


    String username;

    /**
     * One flag for all tabs, so moving between tabs 0 to 2 keeps the current list or chart mode.
     */
    boolean showchart=false;
    /**
     * Flips the mode, swaps the icon to match, then reruns initPage at once, without the 300 ms
     * delay a tab change uses.
     */
    @OnClick(R.id.img_toggle_chart)
    void toggleChart(){
        showchart = !showchart;
        if(showchart){
            img_toggle_chart.setImageResource(R.mipmap.icon_funct6);
        }else{
            img_toggle_chart.setImageResource(R.mipmap.icon_funct5);
        }
        initPage();
    }




    /**
     * Selects the tab at index, which fires the listener if that tab was not already selected. It
     * then scrolls the strip to an estimated offset, converted from dp to pixels. Example at
     * density 2 with index 2: 80 dp becomes 160 px.
     */
    private void recomputeTlOffset(final int index) {// 选中tab居中显示
        if (tabLayout.getTabAt(index) != null) {
            tabLayout.getTabAt(index).select();
        }
        float density = getResources().getDisplayMetrics().density;
        final int offset = (int) (getTablayoutOffsetWidth(index) * density);
        // Posting the scroll makes it run after the selection work already queued on the UI
        // thread.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(offset, 0);
            }
        });

    }

    /**
     * Estimates in dp the total width of the tabs before index: 14 per title character plus 12 per
     * tab. Index 0 gives 0.
     */
    private int getTablayoutOffsetWidth(int index) {// 获取当前TabLayout的偏移量，在recomputeTlOffset中调用，
        String str = "";
        for (int i = 0; i < index; i++) {
            // Logs each title it adds at error level, on every call.
            Log.e(TAG, "getTablayoutOffsetWidth: " + titles.get(i));
            str = str + titles.get(i);
        }
        // For index 2, "血压" plus "血氧" is 4 characters, so 4*14 + 2*12 = 80.
        return str.length() * 14 + index * 12;
    }
}
