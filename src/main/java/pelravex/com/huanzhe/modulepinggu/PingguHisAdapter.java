/*
 * List adapter that shows each stored assessment as a row with its type name, score, result text
 * and time. Rows reuse convertView, with a Holder kept in the view's tag. The entry's type code is
 * compared with PingguHis's constants to pick the label and decide how the score is written.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xyjtech.xjlgb.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

public class PingguHisAdapter extends MyBaseAdapter<PingguFormInNet> {
    public PingguHisAdapter(Context mContext, List<PingguFormInNet> mList) {
        super(mContext, mList);
    }
    /**
     * Formats times as year-month-day hour:minute using the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // On a row's first use: inflate it, bind a Holder, and store the Holder in the tag so
        // later calls skip the view lookups.
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.item_pingguhis,null);
            holder=new Holder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (Holder) convertView.getTag();
        }
        // MANZU rows hide the score. Sleep and asthma scores get a " 分" suffix, so a value of 18
        // shows "18 分", while BMI shows the value as it is.
        if (mList.get(position).type==PingguHis.MANZU){
            holder.type.setText("慢阻肺综合评估");
            holder.score.setVisibility(View.GONE);
        }else if (mList.get(position).type==PingguHis.SLEEPTYPE){
            holder.type.setText("嗜睡量表评估");
            holder.score.setText(mList.get(position).value+" 分");
        }else  if (mList.get(position).type==PingguHis.BMITYPE){
            holder.type.setText("BMI身体质量指标");
            holder.score.setText(mList.get(position).value);
        }else if (mList.get(position).type==PingguHis.ACTTYPE){
            holder.type.setText("哮喘控制测试");
            holder.score.setText(mList.get(position).value+" 分");
        }
        holder.result.setText(mList.get(position).result);
        // mills is treated as milliseconds since the epoch.
        holder.time.setText(simpleDateFormat.format(new Date(mList.get(position).mills)));
        return convertView;
    }
    /**
     * Binds its four text views once through ButterKnife in the constructor.
     */
    class Holder{
        @BindView(R.id.tx_pinggu_result)
        TextView result;
        @BindView(R.id.tx_pinggu_score)
        TextView score;
        @BindView(R.id.tx_pinggu_time)
        TextView time;
        @BindView(R.id.tx_pinggu_type)
        TextView type;
        public Holder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
