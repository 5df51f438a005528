/*
 * List adapter for a single row layout. It inflates a row only when no recycled view is given,
 * keeps a BaseViewHolder in the row's tag and hands each position's item to the subclass's init.
 */
package pelravex.com.huanzhe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器：子类在 init 中填充一行
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data;
    private final int layoutResId;

    public CommonAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem has no such check.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            holder = new BaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows already carry their holder. init runs on every bind, so it must set
            // every view it uses or values from another position remain.
            holder = (BaseViewHolder) convertView.getTag();
        }
        init(holder, getItem(position), position);
        return convertView;
    }

    public abstract void init(BaseViewHolder holder, T data, int position);
}
