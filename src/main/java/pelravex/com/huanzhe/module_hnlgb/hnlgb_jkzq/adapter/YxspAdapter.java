/*
 * Binds one YxspBean per list row: loads its icon into a rounded image, fills a description line
 * whose content depends on the mark passed at construction, and shows the hospital in the tip
 * line.
 */
package pelravex.com.huanzhe.module_hnlgb.hnlgb_jkzq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.media.GlideApp;
import com.xyjtech.xjlgb.R;

import java.util.List;

import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.module_hnlgb.hnlgb_jkzq.bean.YxspBean;

public class YxspAdapter extends CommonAdapter<YxspBean> {


    /**
     * Stays null with the three-argument constructor, which selects the combined description.
     */
    private String mark;

    public YxspAdapter(Context context, List<YxspBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    public YxspAdapter(Context context, List<YxspBean> data, int layoutResId , String mark) {
        super(context, data, layoutResId);
        this.mark = mark;
    }

    @Override
    public void init(BaseViewHolder holder, YxspBean data, int position) {
        RoundedImageView imgContent =  holder.getView(R.id.img_content);
        TextView txDes =  holder.getView(R.id.tx_des);
        TextView txTip =  holder.getView(R.id.tx_tip);
        GlideApp.with(context).load(data.icon).centerCrop() .into(imgContent);
        // Only the exact string "1" shows the title alone; null, empty or any other mark joins
        // name, org and titleLabel, separated by three spaces each.
        if (!TextUtils.isEmpty(mark) && mark.equals("1")){
            txDes.setText(data.title);
        }else {
            txDes.setText(data.name+"   "+data.org+"   "+data.titleLabel);
        }

        txTip.setText(data.hospital);




    }



}
