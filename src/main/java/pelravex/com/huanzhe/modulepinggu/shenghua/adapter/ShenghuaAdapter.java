/*
 * Fills each row of the record list from a Measurerecord: the date with a not-synced mark, the
 * type name with value and unit, and the conclusion.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua.adapter;

import android.content.Context;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import java.util.List;

import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaResult;

/**
 * 测量记录列表：时间、项目与数值、结果；未同步的记录标出
 */
public class ShenghuaAdapter extends CommonAdapter<Measurerecord> {

    public ShenghuaAdapter(Context context, List<Measurerecord> data, int layoutType) {
        super(context, data, R.layout.item_record);
    }

    @Override
    public void init(BaseViewHolder holder, Measurerecord data, int position) {
        // Rows with upNet 0, the records RecordHistory has not uploaded, get a trailing mark after
        // two spaces.
        holder.<TextView>getView(R.id.tx_time).setText(data.date + (data.upNet == 0 ? "  未同步" : ""));
        // Example: type 21, value 36.5 and unit °C read as the type name, two spaces, then "36.5
        // °C".
        holder.<TextView>getView(R.id.tx_value).setText(ShenghuaResult.typeName(data.type) + "  " + data.value
                + (data.unit == null ? "" : " " + data.unit));
        holder.<TextView>getView(R.id.tx_result).setText(data.result);
    }
}
