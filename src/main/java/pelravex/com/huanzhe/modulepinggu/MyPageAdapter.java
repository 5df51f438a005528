/*
 * Pager adapter that builds one page view per image and caption pair up front, then adds and
 * removes those same views as the pager asks. Images and captions are read at the same index, so
 * the caption list must be at least as long as the image list.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

import java.util.ArrayList;
import java.util.List;

public class MyPageAdapter extends PagerAdapter {


    /**
     * Holds every page, created once in the constructor; instantiateItem and destroyItem reuse
     * these objects instead of inflating again.
     */
    List<View> views =new ArrayList<>();
    List<Integer>imgs;
    List<String>tips;

    public MyPageAdapter(List<Integer> imgs,List<String>list,Context context) {
        this.imgs = imgs;
        this.tips=list;
        for(int i=0;i<imgs.size();i++){
            final View view=LayoutInflater.from(context).inflate(R.layout.item_page_view,null);
            ImageView imageView= view.findViewById(R.id.vp_img_);
            TextView textView = view.findViewById(R.id.vp_text_);
            imageView.setImageResource(imgs.get(i));
            textView.setText(list.get(i));
            views.add(view);
        }
    }

    @Override
    public int getCount() {
        // The page count follows imgs, and views also has exactly imgs.size() entries.
        return imgs.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
