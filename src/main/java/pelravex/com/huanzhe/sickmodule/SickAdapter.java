/*
 * Adapts a private copy of the record list to a list view with one extra leading row for adding a
 * record. Row 0 is always that add row and row i shows record i-1; remove and refresh change the
 * copy and redraw.
 */
package pelravex.com.huanzhe.sickmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.sickmodule.bean.sickbean;

/**
 * 病历列表：第 0 行为“添加病历”，其后为病历；getItem(i) 为第 i 条病历
 */
public class SickAdapter extends BaseAdapter {
    private final Context context;
    private final List<sickbean> list = new ArrayList<>();

    public SickAdapter(Context context, List<sickbean> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public int getCount() {
        // An empty list still gives one row, the add row.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Takes a record index, not a row index; at or past the record count it returns null.
        return i < list.size() ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void remove(int i) {
        list.remove(i);
        notifyDataSetChanged();
    }

    public void refresh(List<sickbean> more, boolean append) {
        if (!append) {
            list.clear();
        }
        list.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A fresh view is inflated for every row, so the add row's primary text colour never
        // carries over into a record row.
        view = LayoutInflater.from(context).inflate(R.layout.item_search_branch_content, parent, false);
        TextView name = view.findViewById(R.id.tv_name);
        TextView detail = view.findViewById(R.id.tv_branch_name);
        if (i == 0) {
            name.setText("+ 添加病历");
            name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            // With two records the count is 3, and row 1 shows record 0 while row 2 shows record
            // 1.
            sickbean bean = list.get(i - 1);
            name.setText(bean.date + "  " + bean.hospital);
            detail.setText(bean.diagnosis);
        }
        return view;
    }
}
