/*
 * Connects HomeFragmentNew_xjlgb's annotated fields to views inside a given root and routes their
 * clicks. The constructor looks up rl_slider and the sixteen tile ids, casts each view to its
 * declared type and stores it on the fragment. Each tile also gets a listener that calls the
 * fragment's single onViewClicked, which switches on the clicked view's id. Tile views are also
 * kept here so that unbind can detach their listeners later. unbind may run only once: it nulls
 * the fragment's fields and these references, and a second call throws.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xyjtech.xjlgb.R;

public class HomeFragmentNew_xjlgb_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private HomeFragmentNew_xjlgb target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor; there is one per
   * tile, in the same order as the bindings.
   */
  private View ywcdView;
  private View wdzbView;
  private View ztdrView;
  private View dwzsView;
  private View hsppView;
  private View zmwlView;
  private View btsyView;
  private View wsygbView;
  private View ylbjView;
  private View sbfwView;
  private View shfwView;
  private View jkyzView;
  private View kfdxView;
  private View zxdkView;
  private View zcwdView;
  private View hsyyView;

  /**
   * Runs on the main thread because it touches views and sets listeners; any missing id or wrong
   * view type throws, so the layout must hold all seventeen ids.
   */
  @UiThread
  public HomeFragmentNew_xjlgb_ViewBinding(final HomeFragmentNew_xjlgb target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view fails with the quoted description in the message rather than
    // leaving a null field.
    target.rlSlider = Utils.findRequiredViewAsType(source, R.id.rl_slider, "field 'rlSlider'", RelativeLayout.class);
    // The description names both the field and the method, since this one view backs both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.lin_ywcd, "field 'linYwcd' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout, and reports the id and field
    // on a mismatch.
    target.linYwcd = Utils.castView(view, R.id.lin_ywcd, "field 'linYwcd'", LinearLayout.class);
    ywcdView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // been posted back to the main thread. That guard is shared by all instances, so quick taps on
    // two tiles give only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so the view holds the fragment until unbind
        // detaches the listener.
        target.onViewClicked(clicked);
      }
    });
    // The remaining tiles repeat the same find, cast, store and listen steps with their own ids.
    view = Utils.findRequiredView(source, R.id.lin_wdzb, "field 'linWdzb' and method 'onViewClicked'");
    target.linWdzb = Utils.castView(view, R.id.lin_wdzb, "field 'linWdzb'", LinearLayout.class);
    wdzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ztdr, "field 'linZtdr' and method 'onViewClicked'");
    target.linZtdr = Utils.castView(view, R.id.lin_ztdr, "field 'linZtdr'", LinearLayout.class);
    ztdrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dwzs, "field 'linDwzs' and method 'onViewClicked'");
    target.linDwzs = Utils.castView(view, R.id.lin_dwzs, "field 'linDwzs'", LinearLayout.class);
    dwzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hspp, "field 'linHspp' and method 'onViewClicked'");
    target.linHspp = Utils.castView(view, R.id.lin_hspp, "field 'linHspp'", LinearLayout.class);
    hsppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zmwl, "field 'linZmwl' and method 'onViewClicked'");
    target.linZmwl = Utils.castView(view, R.id.lin_zmwl, "field 'linZmwl'", LinearLayout.class);
    zmwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_btsy, "field 'linBtsy' and method 'onViewClicked'");
    target.linBtsy = Utils.castView(view, R.id.lin_btsy, "field 'linBtsy'", LinearLayout.class);
    btsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wsygb, "field 'linWsygb' and method 'onViewClicked'");
    target.linWsygb = Utils.castView(view, R.id.lin_wsygb, "field 'linWsygb'", LinearLayout.class);
    wsygbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ylbj, "field 'linYlbj' and method 'onViewClicked'");
    target.linYlbj = Utils.castView(view, R.id.lin_ylbj, "field 'linYlbj'", LinearLayout.class);
    ylbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern; which page opens is decided only in onViewClicked, by the view id.
    view = Utils.findRequiredView(source, R.id.lin_sbfw, "field 'linSbfw' and method 'onViewClicked'");
    target.linSbfw = Utils.castView(view, R.id.lin_sbfw, "field 'linSbfw'", LinearLayout.class);
    sbfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shfw, "field 'linShfw' and method 'onViewClicked'");
    target.linShfw = Utils.castView(view, R.id.lin_shfw, "field 'linShfw'", LinearLayout.class);
    shfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound like the others even though its click opens a native activity; the difference lives
    // entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.lin_jkyz, "field 'linJkyz' and method 'onViewClicked'");
    target.linJkyz = Utils.castView(view, R.id.lin_jkyz, "field 'linJkyz'", LinearLayout.class);
    jkyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kfdx, "field 'linKfdx' and method 'onViewClicked'");
    target.linKfdx = Utils.castView(view, R.id.lin_kfdx, "field 'linKfdx'", LinearLayout.class);
    kfdxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zxdk, "field 'linZxdk' and method 'onViewClicked'");
    target.linZxdk = Utils.castView(view, R.id.lin_zxdk, "field 'linZxdk'", LinearLayout.class);
    zxdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zcwd, "field 'linZcwd' and method 'onViewClicked'");
    target.linZcwd = Utils.castView(view, R.id.lin_zcwd, "field 'linZcwd'", LinearLayout.class);
    zcwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last tile bound; if an earlier lookup threw, none of the later fields or listeners are set.
    view = Utils.findRequiredView(source, R.id.lin_hsyy, "field 'linHsyy' and method 'onViewClicked'");
    target.linHsyy = Utils.castView(view, R.id.lin_hsyy, "field 'linHsyy'", LinearLayout.class);
    hsyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that these references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew_xjlgb target = this.target;
    // Guards against a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard holds for any later call even if a following
    // line throws.
    this.target = null;

    // Nulls every field the constructor filled, so the fragment no longer points at views of a
    // discarded layout.
    target.rlSlider = null;
    target.linYwcd = null;
    target.linWdzb = null;
    target.linZtdr = null;
    target.linDwzs = null;
    target.linHspp = null;
    target.linZmwl = null;
    target.linBtsy = null;
    target.linWsygb = null;
    target.linYlbj = null;
    target.linSbfw = null;
    target.linShfw = null;
    target.linJkyz = null;
    target.linKfdx = null;
    target.linZxdk = null;
    target.linZcwd = null;
    target.linHsyy = null;

    // Detaching each listener breaks the view-to-fragment link held through the listener's
    // captured target; each stored view is then dropped too.
    ywcdView.setOnClickListener(null);
    ywcdView = null;
    wdzbView.setOnClickListener(null);
    wdzbView = null;
    ztdrView.setOnClickListener(null);
    ztdrView = null;
    dwzsView.setOnClickListener(null);
    dwzsView = null;
    hsppView.setOnClickListener(null);
    hsppView = null;
    zmwlView.setOnClickListener(null);
    zmwlView = null;
    btsyView.setOnClickListener(null);
    btsyView = null;
    wsygbView.setOnClickListener(null);
    wsygbView = null;
    ylbjView.setOnClickListener(null);
    ylbjView = null;
    sbfwView.setOnClickListener(null);
    sbfwView = null;
    shfwView.setOnClickListener(null);
    shfwView = null;
    jkyzView.setOnClickListener(null);
    jkyzView = null;
    kfdxView.setOnClickListener(null);
    kfdxView = null;
    zxdkView.setOnClickListener(null);
    zxdkView = null;
    zcwdView.setOnClickListener(null);
    zcwdView = null;
    // The order of these pairs does not matter, since each one touches only its own view.
    hsyyView.setOnClickListener(null);
    hsyyView = null;
  }
}
