package pelravex.com.huanzhe.module_hnlgb.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
    /**
     * Search type from the search screen, or 0 when the extra is absent.
     */
    private int type;
    /**
     * Search text, or null when the extra is absent.
     */
    private String content;
    private ArrayList<SearchResultBean> mList;
    private boolean mHasMore;
    private SearchBranchResultAdapter mResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_branch_result);
        ButterKnife.bind(this);
        // Extras are read before the list is built and data is requested.
        initIntent();
        initView();
        getData();
    }

    private void getData(){
    }

    private void initView() {
        // The adapter is given this same list, so later changes to it need an adapter notification
        // to show.
        mList = new ArrayList<>(16);
        mList.add(new SearchResultBean("", "钉钉打卡2", "新疆建设兵团第2师团"));
        mList.add(new SearchResultBean("", "钉钉打卡3", "新疆建设兵团第3师团"));
        mList.add(new SearchResultBean("", "钉钉打卡4", "新疆建设兵团第4师团"));
        mList.add(new SearchResultBean("", "钉钉打卡5", "新疆建设兵团第5师团"));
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
        // The default 0 matches the first type offered on the search screen.
        type = intent.getIntExtra("INTENT_KEY_SEARCH_TYPE", 0);
    }

}
