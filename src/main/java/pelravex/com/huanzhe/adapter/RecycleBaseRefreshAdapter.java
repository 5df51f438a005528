/*
 * Paged RecyclerView adapter that owns its item list. Callers request a page using getPage and
 * getPagesize and pass the result to refresh, which resets or appends, updates the page counter
 * and hasMore, and redraws the whole list. Subclasses bind one item per holder, and one optional
 * listener receives row clicks.
 */
package pelravex.com.huanzhe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表适配器：refresh 替换或追加一页，并记下下一页页码与是否还有更多
 */
public abstract class RecycleBaseRefreshAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();
    /**
     * Fixed page size of 10.
     */
    private final int pagesize = 10;
    private int page = 1;
    private boolean hasMore = true;
    private OnItemClickListener onItemClickListener;

    public RecycleBaseRefreshAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getPagesize() {
        return pagesize;
    }

    /** 下一次加载更多要请求的页码 */
    public int getPage() {
        return page;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void refresh(List<T> list, boolean loadmore) {
        if (!loadmore) {
            mList.clear();
            page = 1;
        }
        if (list != null) {
            mList.addAll(list);
        }
        // A page shorter than 10, an empty page or null means there are no more pages; exactly 10
        // keeps hasMore true.
        hasMore = list != null && list.size() >= pagesize;
        // A fresh load resets page to 1 and then advances it, so after the first page getPage
        // returns 2, and after one more load-more it returns 3.
        page++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        onBind(holder, getItem(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
    }

    protected abstract void onBind(VH holder, T item);
}
