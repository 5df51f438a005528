/*
 * Binds a ShenghuaHistory's swipe list to its listView field from a given root view, and clears it
 * on unbind. There is no activity-only constructor here, so the caller always supplies the root
 * view.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.xyjtech.xjlgb.R;

public class ShenghuaHistory_ViewBinding implements Unbinder {
    private ShenghuaHistory target;

    @UiThread
    public ShenghuaHistory_ViewBinding(ShenghuaHistory target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenghuaHistory target = this.target;
        // Each binding unbinds only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
