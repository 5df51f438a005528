/*
 * Connects NewHealthActivity's title bar and six tile fields to views under a root, and routes
 * each tile's clicks to the activity's onViewClicked. For every tile the constructor finds the
 * view once, casts it into the field, keeps the same view in a private reference and installs a
 * listener. Unbind later uses those references to detach the listeners, and it nulls both the
 * activity fields and its own references. Construct once, then unbind once.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class NewHealthActivity_ViewBinding implements Unbinder {
  private NewHealthActivity target;

  /**
   * These keep the clicked views apart from the activity's fields, so unbind can still detach
   * listeners after it has nulled the fields on target.
   */
  private View llJkxwClick;

  private View llYslbClick;

  private View llJcpgClick;

  private View llJkzsClick;

  private View llZzpgClick;

  private View llZzmapClick;

  @UiThread
  public NewHealthActivity_ViewBinding(NewHealthActivity target) {
    // The decor view is the window's top view, so the search covers the whole activity layout,
    // including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHealthActivity_ViewBinding(final NewHealthActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // LinearLayout; the quoted text names the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.ll_jkxw, "field 'llJkxw' and method 'onViewClicked'");
    target.llJkxw = Utils.castView(view, R.id.ll_jkxw, "field 'llJkxw'", LinearLayout.class);
    llJkxwClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts one
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yslb, "field 'llYslb' and method 'onViewClicked'");
    target.llYslb = Utils.castView(view, R.id.ll_yslb, "field 'llYslb'", LinearLayout.class);
    llYslbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jcpg, "field 'llJcpg' and method 'onViewClicked'");
    target.llJcpg = Utils.castView(view, R.id.ll_jcpg, "field 'llJcpg'", LinearLayout.class);
    llJcpgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jkzs, "field 'llJkzs' and method 'onViewClicked'");
    target.llJkzs = Utils.castView(view, R.id.ll_jkzs, "field 'llJkzs'", LinearLayout.class);
    llJkzsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zzpg, "field 'llZzpg' and method 'onViewClicked'");
    target.llZzpg = Utils.castView(view, R.id.ll_zzpg, "field 'llZzpg'", LinearLayout.class);
    llZzpgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zzmap, "field 'llZzmap' and method 'onViewClicked'");
    target.llZzmap = Utils.castView(view, R.id.ll_zzmap, "field 'llZzmap'", LinearLayout.class);
    llZzmapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHealthActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llJkxw = null;
    target.llYslb = null;
    target.llJcpg = null;
    target.llJkzs = null;
    target.llZzpg = null;
    target.llZzmap = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target.
    llJkxwClick.setOnClickListener(null);
    llJkxwClick = null;
    llYslbClick.setOnClickListener(null);
    llYslbClick = null;
    llJcpgClick.setOnClickListener(null);
    llJcpgClick = null;
    llJkzsClick.setOnClickListener(null);
    llJkzsClick = null;
    llZzpgClick.setOnClickListener(null);
    llZzpgClick = null;
    llZzmapClick.setOnClickListener(null);
    llZzmapClick = null;
  }
}
