/*
 * Lists the records the server returns for the user whose ID is cached under "KEY_CHAT_ID", ten
 * per page, in a ListView with a fixed header row and a loading footer. Three things load page 1,
 * which replaces the list: pull-to-refresh, an UploadEvent with status 1, and the refresh posted
 * from onCreate. Scrolling until the footer is the last visible row loads the next page and
 * appends it. The field res holds the most recent parsed response, and the scroll listener reads
 * it to pick the next page. A long press asks for confirmation, deletes the record on the server,
 * and only then removes it from the adapter.
 */
package pelravex.com.huanzhe.sickmodule;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.UploadEvent;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.sickmodule.bean.sickbean;
import pelravex.com.huanzhe.sickmodule.bean.sickres;

public class SickShowActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Read once in onCreate and sent as the username parameter of every list request. A change to
     * the cache while the activity lives is not seen.
     */
    String username;

    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.listview)
    ListView listView;
    /**
     * Created only inside a list response callback, right after res is assigned. So a non-null
     * adapter also means res is set, and the scroll listener relies on this before it reads res.
     */
    private SickAdapter adapter;
    /**
     * Overwritten by every list response. Its page field, not the page that was requested, decides
     * which page the scroll listener asks for next.
     */
    private sickres res;
    View footer;

    TextView loadtx;
    ProgressBar loadpb;
    /**
     * ListView position of the last visible row, counting header and footer, kept current by
     * onScroll. For example, first visible 8 with 5 rows visible gives 12.
     */
    int lastItemIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_show);

        ButterKnife.bind(this);

        username = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registered here and unregistered in onDestroy, so UploadEvents reach onEventMainThread
        // only between those two calls.
        EventBus.getDefault().register(this);

        // The footer here and the header below are both added before any adapter is set, which
        // ListView required before API 19.
        initFooter();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright);
        View head = LayoutInflater.from(this).inflate(R.layout.head_sick_show, null);
        listView.addHeaderView(head);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                LogUtil.e(TAG, "click item=" + i);
                // Position 0 is the header view. Position 1 opens AddSickActivity, and taps on any
                // other row are only logged.
                if (i == 1) {
                    startActivity(new Intent(SickShowActivity.this, AddSickActivity.class));
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

                // Positions 0 and 1 are excluded, and the rest are shifted down by two to get the
                // adapter index. For example, a long press on list position 5 reads adapter item 3
                // and, if confirmed, deletes index 3.
                if (position < 2) {
                    return false;
                }
                final sickbean temp = (sickbean) adapter.getItem(position - 2);
                if (temp == null) {
                    return false;

                }

                new AlertDialog.Builder(SickShowActivity.this).setTitle("删除提示")
                        .setMessage("是否删除该条病历？点击确定将删除该病历！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                deleteData(position - 2, temp.id);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
                // Every branch returns false, so the long press is never reported as consumed.
                return false;
            }
        });

        // onCreate never calls loadData itself. The first page is requested when this delayed call
        // shows the spinner with notify true, which makes the layout call onRefresh. The
        // no-argument Handler is bound to the main looper that runs onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(mSwipeRefreshLayout, true, true);
            }
        }, 300);

    }

    /**
     * The onEventMainThread name makes EventBus deliver the event on the main thread, so the
     * reload may update the list views directly.
     */
    public void onEventMainThread(UploadEvent event) {

        // Only status 1 reloads, and it reloads from page 1, which replaces the list rather than
        // appending.
        if (event.status == 1) {
            loadData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    /**
     * Calls the layout's non-public two-argument setRefreshing by reflection, because the public
     * one-argument version never notifies the listener. getDeclaredMethod searches only the
     * runtime class, not its superclasses. Every reflection failure is only printed and leaves the
     * layout unchanged.
     */
    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing, boolean notify) {

        Class<? extends SwipeRefreshLayout> aClass = layout.getClass();
        if (aClass != null) {
            try {
                Method setRefreshing = aClass.getDeclaredMethod("setRefreshing", boolean.class, boolean.class);
                setRefreshing.setAccessible(true);
                setRefreshing.invoke(layout, refreshing, notify);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * position is the adapter index captured at long press. The row is removed once the server
     * answers success "0"; otherwise its message is shown. A network error leaves the list unchanged.
     */
    private void deleteData(final int position, String id) {

        // The session token is sent alongside the record id; this request carries no username.
        String token = NimUIKit.token;

        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/delMedicalRecords").addParams("id", id)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {


                LogUtil.e("delete", "res=" + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // success is read as a string and compared with "0". If success or message is
                    // missing, getString throws JSONException, which is only printed, so the row
                    // stays.
                    if ("0".equals(result.getString("success"))) {
                        adapter.remove(position);
                    } else {
                        showTip(result.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void loadData(final int page) {

        LogUtil.e(TAG, "username=" + username);
        LogUtil.e(TAG, "page=" + page);
        // rows fixes the page size at 10, and page is sent as text.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/medicalRecordsList").addParams("page", "" + page)
                .addParams("rows", "10").addParams("username", username)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the spinner stops, but the footer keeps its current text and res is
                // left as it was.
                mSwipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, "res=" + response);
                mSwipeRefreshLayout.setRefreshing(false);
                // res is replaced before any other step reads it, so updateUI and the scroll
                // listener always see this response.
                res = new Gson().fromJson(response, sickres.class);

                // With no pageInfo, an empty adapter is still installed the first time and the
                // footer shows the finished text. Scrolling to the footer then retries page 1,
                // because the scroll listener returns early only while adapter is null.
                if (res.pageInfo == null) {

                    if (adapter == null) {
                        adapter = new SickAdapter(SickShowActivity.this, null);
                        listView.setAdapter(adapter);
                    }
                    overFooter();
                } else {

                    // hasNextPage false marks the footer finished before the items are shown. Page
                    // 1 replaces the list and any later page appends; for example, page 3 gives
                    // append true.
                    if (!res.pageInfo.hasNextPage) {
                        overFooter();
                    }

                    boolean append = true;
                    if (page == 1) {
                        append = false;
                    } else {
                        append = true;
                    }
                    updateUI(append);
                }

            }
        });

    }

    private void updateUI(boolean append) {

        // A pageInfo with a null list returns without touching the adapter.
        if (res.pageInfo == null || res.pageInfo.list == null) {
            return;
        }

        // fixData runs on each bean before the list reaches the adapter, so the rows are built
        // from the adjusted values.
        for (int i = 0; i < res.pageInfo.list.size(); i++) {
            res.pageInfo.list.get(i).fixData();
        }
        // The first list becomes the adapter's data; every later list goes through refresh with
        // the append flag.
        if (adapter == null) {
            adapter = new SickAdapter(SickShowActivity.this, res.pageInfo.list);
            listView.setAdapter(adapter);
        } else {

            adapter.refresh(res.pageInfo.list, append);
        }
    }

    @Override
    public void onRefresh() {

        // Reached from a pull gesture and from the reflective setRefreshing call posted in
        // onCreate.
        loadData(1);

    }


    private void initFooter() {

        // The footer starts with its progress bar visible. loadFooter and overFooter then switch
        // it between the loading text with spinner and the finished text without it.
        footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
        loadpb = footer.findViewById(R.id.customProgressBar);
        loadtx = footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (adapter == null) {
                    return;
                }
                // header and footer add two rows, so the footer sits at adapter count + 1
                if (scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount() + 1) {

                    // A null pageInfo in the last response retries page 1. Otherwise the next page
                    // is res.page + 1 while hasNextPage holds, so a response with page 2 leads to
                    // a request for page 3.
                    if (res.pageInfo == null) {
                        loadData(1);
                        loadFooter();
                    } else {
                        if (res.pageInfo.hasNextPage) {
                            loadData(res.page + 1);
                            loadFooter();
                        } else {
                            overFooter();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // visibleItemCount includes the header and footer rows, so the result is a
                // ListView position, not an adapter index.
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });

    }

    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

}
