/*
 * Renders institutions in a RecyclerView through RecycleBaseRefreshAdapter. onCreateViewHolder
 * inflates one row layout into a Holder, and onBind copies an item's name and summary into it.
 */
package pelravex.com.huanzhe.module_hnlgb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.adapter.RecycleBaseRefreshAdapter;
import pelravex.com.huanzhe.module_hnlgb.bean.InstitutionsBean;

/**
 * 机构列表
 */
public class InstitutionsListAdapter extends RecycleBaseRefreshAdapter<InstitutionsBean.DataBean, InstitutionsListAdapter.Holder> {

    public InstitutionsListAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves attachment to RecyclerView.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_search_branch_content, parent, false));
    }

    @Override
    protected void onBind(Holder holder, InstitutionsBean.DataBean item) {
        holder.name.setText(item.getName());
        holder.summary.setText(item.summary);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView summary;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            // The summary goes into the view with id tv_branch_name. Both views are looked up once
            // per holder and reused on every rebind.
            summary = view.findViewById(R.id.tv_branch_name);
        }
    }
}
