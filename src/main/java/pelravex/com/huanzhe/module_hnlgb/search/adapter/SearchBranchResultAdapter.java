/*
 * Renders each search result as a list row through the quick-adapter base class, which inflates
 * the row layout and calls convert once for each visible item.
 */
package pelravex.com.huanzhe.module_hnlgb.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xyjtech.xjlgb.R;

import java.util.List;

import pelravex.com.huanzhe.module_hnlgb.search.bean.SearchResultBean;

/**
 * @Description 搜索部门查找结果adapter
 */

public class SearchBranchResultAdapter extends BaseQuickAdapter<SearchResultBean> {


    public SearchBranchResultAdapter(int layoutResId, List<SearchResultBean> data) {
        super(layoutResId, data);
    }

    public SearchBranchResultAdapter(List<SearchResultBean> data) {
        super(data);
    }

    public SearchBranchResultAdapter(View contentView, List<SearchResultBean> data) {
        super(contentView, data);
    }

    /**
     * Fills both text views of a recycled row from the bean, so each bind overwrites them and no
     * text from the row's previous item remains.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_branch_name,item.getBranch());
    }
}
