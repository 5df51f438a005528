/*
 * Caches child views of one row by id, so findViewById runs once per id as long as the view is
 * found.
 */
package pelravex.com.huanzhe.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用 ViewHolder：按 id 缓存子 View
 */
public class BaseViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public BaseViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (V) view;
    }
}
