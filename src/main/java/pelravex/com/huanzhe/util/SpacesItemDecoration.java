/*
 * Adds a vertical gap above each RecyclerView item except adapter position 0, so gaps appear only
 * between items.
 */
package pelravex.com.huanzhe.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 自定义ItemDecoration
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space = 0;

    public SpacesItemDecoration(int space) {
        // Converted from dp to pixels once, here.
        this.space = DensityUtil.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
