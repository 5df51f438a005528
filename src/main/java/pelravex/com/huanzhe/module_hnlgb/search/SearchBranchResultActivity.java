/*
 * Shows server results for a query passed from SearchBranchActivity: it reads the type and content
 * extras, sets up a list with a back button, then posts both to the search endpoint and shows the
 * returned list. The order in onCreate matters, since getData needs the extras from initIntent,
 * and its callback needs the list and adapter from initView.
 */
package pelravex.com.huanzhe.module_hnlgb.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;

import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.ListCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import java.util.ArrayList;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.search.adapter.SearchBranchResultAdapter;
import pelravex.com.huanzhe.module_hnlgb.search.bean.SearchResultBean;
import pelravex.com.huanzhe.util.SpacesItemDecoration;

public class SearchBranchResultActivity extends MyBaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private int type;
    private String content;
    /**
     * Created in initView and shared with the adapter by reference, so it is changed in place
     * rather than replaced.
     */
    private ArrayList<SearchResultBean> mList;
    private boolean mHasMore;
    private SearchBranchResultAdapter mResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_branch_result);
        ButterKnife.bind(this);
        initIntent();
        initView();
        getData();
    }

    /**
     * The type is sent as its decimal string, e.g. 1 becomes "1".
     */
    private void getData(){
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/sys/org/token/cms/search")
                .addParams("type", "" + type)
                .addParams("content", content)
                .build().execute(new ListCallback<SearchResultBean>(this, SearchResultBean.class) {
            @Override
            public void onList(List<SearchResultBean> list) {
                // Clears before adding so the list shows only this response; the adapter then
                // redraws every row.
                mList.clear();
                mList.addAll(list);
                mResultAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mList = new ArrayList<>(16);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new SpacesItemDecoration(5));
        mResultAdapter = new SearchBranchResultAdapter(R.layout.item_search_branch_content, mList);
        recycleView.setAdapter(mResultAdapter);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        content = intent.getStringExtra("INTENT_KEY_SEARCH_CONTENT");
        // A missing type extra falls back to 0, the same value the search screen sends before any
        // type is picked.
        type = intent.getIntExtra("INTENT_KEY_SEARCH_TYPE", 0);
    }

}
