/*
 * Assigns SearchBranchResultActivity's list and title bar from views found by id, and clears them
 * again in unbind, which may run only once.
 */
package pelravex.com.huanzhe.module_hnlgb.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class SearchBranchResultActivity_ViewBinding implements Unbinder {
  private SearchBranchResultActivity target;

  @UiThread
  public SearchBranchResultActivity_ViewBinding(SearchBranchResultActivity target) {
    // Takes the window's decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBranchResultActivity_ViewBinding(SearchBranchResultActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBranchResultActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.titleBar = null;
  }
}
