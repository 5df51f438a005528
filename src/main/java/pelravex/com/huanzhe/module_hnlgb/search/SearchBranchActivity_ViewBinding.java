/*
 * Wires SearchBranchActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the close text and the clear-all image to its onViewClicked. Creating it fills the
 * fields and listeners; unbind clears them and may run only once.
 */
package pelravex.com.huanzhe.module_hnlgb.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xyjtech.xjlgb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelravex.com.huanzhe.widget.popcity.PopupCheckBox;

public class SearchBranchActivity_ViewBinding implements Unbinder {
  private SearchBranchActivity target;

  /**
   * Holds the clear-all image so unbind can remove its listener.
   */
  private View view2131362562;

  /**
   * Holds the close text for the same reason.
   */
  private View view2131363704;

  @UiThread
  public SearchBranchActivity_ViewBinding(SearchBranchActivity target) {
    // Uses the window's decor view as root, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBranchActivity_ViewBinding(final SearchBranchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, naming
    // the field in the message.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_all, "field 'imgClearAll' and method 'onViewClicked'");
    target.imgClearAll = Utils.castView(view, R.id.img_clear_all, "field 'imgClearAll'", ImageView.class);
    view2131362562 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
    // moved past the first one, so rapid taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idFlowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.id_flow_layout_history, "field 'idFlowLayoutHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131363704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relySearch = Utils.findRequiredViewAsType(source, R.id.rely_search, "field 'relySearch'", PopupCheckBox.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.tom.album.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBranchActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.imgClearAll = null;
    target.idFlowLayoutHistory = null;
    target.tvClose = null;
    target.relySearch = null;
    target.edSearch = null;
    target.rlTitle = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
    view2131363704.setOnClickListener(null);
    view2131363704 = null;
  }
}
