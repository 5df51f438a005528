/*
 * Supplies the search type strings to a list widget and highlights one of them. getView inflates
 * or reuses a row, and setSelectPosition moves the highlight and asks the widget to redraw its
 * rows.
 */
package pelravex.com.huanzhe.module_hnlgb.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

public class SearchTypeAdapter extends BaseAdapter {
    private Context mcontext;
    private String[] mstr;
    /**
     * Index of the highlighted entry. It starts at the first entry and changes only through
     * setSelectPosition.
     */
    private int defaultSelection=0;
    private LayoutInflater inflater;
    public SearchTypeAdapter(Context mcontext, String[] str){
        this.mcontext=mcontext;
        this.mstr=str;
        inflater=LayoutInflater.from(mcontext);
    }
    @Override
    public int getCount() {
        return mstr!=null?mstr.length:0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHoder hoder;
        // Rows are recycled: a fresh row stores its holder as the tag, and a reused row reads the
        // holder back instead of searching for the text view again.
        if (view==null){
            hoder=new ViewHoder();
            view=inflater.inflate(R.layout.item_search_type,null);
            hoder.item_name=view.findViewById(R.id.tv_seachtype);
            view.setTag(hoder);
        }else{
            hoder=(ViewHoder)view.getTag();
        }
        hoder.item_name.setText(mstr[i]);
        // Both branches set the background and the colour, because a recycled row may still carry
        // the style of the entry it showed before.
        if (i == defaultSelection){
            hoder.item_name.setBackgroundResource(R.drawable.bg_search_branch_type_select);
            hoder.item_name.setTextColor(0xFFFFFFFF);
        }else{
            hoder.item_name.setBackgroundResource(R.drawable.bg_search_branch_type);
            hoder.item_name.setTextColor(0xFF666666);
        }
        return view;
    }
    class  ViewHoder {
        TextView item_name;
    }

    public void setSelectPosition(int position) {
        // Out-of-range positions are ignored, so the previous highlight stays.
        if (position < 0 || position >= mstr.length) {
            return;
        }
        this.defaultSelection = position;
        notifyDataSetChanged();
    }
}
