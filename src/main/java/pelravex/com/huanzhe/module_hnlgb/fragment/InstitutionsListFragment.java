/*
 * Shows one category of organization entries as a pull-to-refresh, load-more list under a header
 * with the user's top organization. onCreateView binds the views, registers for RefreshEvent,
 * starts the header request, wires the refresh layout and adapter, and then loads page 1. A pull,
 * a RefreshEvent or the first load asks for page 1 with loadmore false, while a load-more gesture
 * asks for the adapter's page with loadmore true. Every list reply, good or bad, ends in
 * overRefresh and overLoadMore, which settle the header and footer 800 ms later.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.common.util.media.GlideApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.RecycleBaseRefreshAdapter;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.event.RefreshEvent;
import pelravex.com.huanzhe.module_hnlgb.InstitutionsDetailsActivity;
import pelravex.com.huanzhe.module_hnlgb.adapter.InstitutionsListAdapter;
import pelravex.com.huanzhe.module_hnlgb.bean.InstitutionsBean;
import pelravex.com.huanzhe.module_hnlgb.bean.SelfInspitalBean;

public class InstitutionsListFragment extends MyBaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Category code read from the arguments in onCreateView; it is sent as the type parameter of
     * every list request and checked by the item click handler.
     */
    private String type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_avator)
    RoundedImageView imgAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wenzhang)
    TextView tvWenzhang;
    /**
     * Holds the loaded items and supplies the page size, the load-more page number and the
     * has-more flag that the footer reads.
     */
    private InstitutionsListAdapter adapter;
    View content;

    /**
     * onCreateView reads type from this bundle; a fragment built with the bare constructor has no
     * arguments, so getArguments() returns null there.
     */
    public static InstitutionsListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        InstitutionsListFragment fragment = new InstitutionsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.frag_institution_list, container, false);
        ButterKnife.bind(this, content);
        // Unregistering happens only in onDestroy, so a view recreated for the same fragment would
        // register again without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getArguments().getString("type");
        initselfData();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The adapter must exist before initData runs, because the request takes its size from
        // adapter.getPagesize().
        adapter = new InstitutionsListAdapter(getActivity());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecycleBaseRefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Only type "4" items open a details screen; clicks in other lists do nothing.
                if (type.equals("4")) {
                    InstitutionsBean.DataBean item = adapter.getItem(position);
                    InstitutionsDetailsActivity.launch(getActivity(), item.getId(),item.getName());
                }

            }
        });

        initData(1, false);
        return content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus calls this for each posted RefreshEvent, and it reloads from page 1 as a pull
     * would.
     */
    public void onEvent(RefreshEvent event) {
        initData(1, false);
    }

    private void initselfData() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/sys/org/token/cms/getTopSysOrgByUserId").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("网络请求失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                SelfInspitalBean bean = new Gson().fromJson(response, SelfInspitalBean.class);
                // The header is filled only when success is "0"; any other code leaves it as it
                // was, with no message. A reply after the fragment left its activity is dropped.
                if (bean.getSuccess().equals("0") && getActivity() != null) {
                    tvName.setText(bean.getData().getName());
                    tvWenzhang.setText("文章数：" + bean.getData().getCount());
                    GlideApp.with(getActivity()).load(bean.getData().getPath()).placeholder(R.mipmap.lgb_information).dontAnimate().into(imgAvator);
                }
            }
        });
    }

    /**
     * page is sent as current, and loadmore goes to adapter.refresh unchanged: false for page-1
     * loads and true for load-more. Both finishers run on every outcome because one method serves
     * both gestures and cannot tell which indicator is active.
     */
    private void initData(int page, boolean loadmore) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/sys/org/token/cms/query-by-type2")
                .addParams("type", type)
                .addParams("current", "" + page)
                .addParams("size", "" + adapter.getPagesize())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("网络请求失败");
                overRefresh();
                overLoadMore();
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                InstitutionsBean bean = new Gson().fromJson(response, InstitutionsBean.class);
                if (bean.getSuccess().equals("0")) {
                    adapter.refresh(bean.getData(), loadmore);
                    overRefresh();
                    overLoadMore();
                } else {
                    // A success code other than "0" shows the server's message and leaves the list
                    // as it was.
                    showTip(bean.getMessage());
                    overRefresh();
                    overLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(1, false);
    }

    /**
     * Both finishers are posted with the same 800 ms delay, and this one is posted first, so
     * resetNoMoreData runs before overLoadMore checks isHasMore. Example: the footer showed no
     * more data, a pull loads page 1, the reset re-enables loading, and the footer is marked ended
     * again only if the adapter still reports no more.
     */
    public void overRefresh() {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }, 800);
    }

    /**
     * The page number comes from adapter.getPage(), and the reply is handed to the adapter with
     * loadmore true.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(adapter.getPage(), true);
    }

    /**
     * Ends the load-more animation 800 ms later; when adapter.isHasMore() is false, the footer
     * switches to its no-more-data state and stops offering further loads until reset.
     */
    public void overLoadMore() {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.isHasMore()) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        }, 800);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
