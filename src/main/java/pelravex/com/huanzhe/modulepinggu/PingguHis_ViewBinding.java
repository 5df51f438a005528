/*
 * Binds a PingguHis screen's title bar and list view to its fields, and clears them again on
 * unbind. The one-argument constructor looks the views up under the activity's decor view. The
 * two-argument constructor searches any given root view. Both fail at once if a required view is
 * missing or has the wrong type.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class PingguHis_ViewBinding implements Unbinder {
    private PingguHis target;

    @UiThread
    public PingguHis_ViewBinding(PingguHis target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PingguHis_ViewBinding(PingguHis target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PingguHis target = this.target;
        // Each binding unbinds only once, because the first call sets target to null and a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.listView = null;
    }
}
