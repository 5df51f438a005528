// Stand-in for SmartRefreshLayout (not served by any registry): a vertical layout around one content view. Dragging down while the
// content is at its top refreshes; dragging up while it is at its end loads more, until no more data is set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    /**
     * A fixed 48-pixel drag starts a refresh or a load here, with no elastic pull or animation,
     * unlike the library's dragged header and footer.
     */
    private static final int DRAG = 48;
    private OnRefreshLoadMoreListener listener;
    private View header;
    private ClassicsFooter footer;
    private float downY;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setRefreshHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            return dy > DRAG && !content.canScrollVertically(-1)
                    || dy < -DRAG && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > DRAG && !refreshing && !loading && listener != null) {
                refreshing = true;
                show(header);
                listener.onRefresh(this);
            } else if (dy < -DRAG && !refreshing && !loading && !noMoreData && listener != null) {
                // Only a drag past the end loads more here, whereas the library by default also
                // loads automatically when the content scrolls to its end.
                loading = true;
                show(footer);
                listener.onLoadMore(this);
            }
        }
        return true;
    }

    private static void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        hide(header);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        hide(footer);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        if (footer != null) {
            footer.setNoMoreData(true);
            show(footer);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null) {
            footer.setNoMoreData(false);
            hide(footer);
        }
        return this;
    }
}
