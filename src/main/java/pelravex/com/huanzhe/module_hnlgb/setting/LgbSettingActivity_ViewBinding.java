/*
 * Wires LgbSettingActivity's annotated fields to views found in a source view and routes clicks on
 * six rows to its onViewClicked. The constructor assigns every field and fails with an exception
 * naming the field if an id is absent or has the wrong type. It also keeps each clickable view so
 * unbind can detach that view's listener. unbind nulls every field and listener, and can succeed
 * only once.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class LgbSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on the null value to detect a second
   * call.
   */
  private LgbSettingActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners after the target's fields
   * have been nulled.
   */
  private View linScanBaogaoView;
  private View linFontScaleView;
  private View linFontTypeView;
  private View llAgreementView;
  private View llPrivacyView;
  private View llCancelAccountView;

  @UiThread
  public LgbSettingActivity_ViewBinding(LgbSettingActivity target) {
    // Searches the whole window by using the decor view as the lookup source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LgbSettingActivity_ViewBinding(final LgbSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txNew = Utils.findRequiredViewAsType(source, R.id.tx_new, "field 'txNew'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", RelativeLayout.class);
    target.txVersion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'txVersion'", TextView.class);
    // Found first as a plain View and then cast, so one instance both fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.lin_scan_baogao, "field 'linScanBaogao' and method 'onViewClicked'");
    target.linScanBaogao = Utils.castView(view, R.id.lin_scan_baogao, "field 'linScanBaogao'", RelativeLayout.class);
    linScanBaogaoView = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_font_scale, "field 'linFontScale' and method 'onViewClicked'");
    target.linFontScale = Utils.castView(view, R.id.lin_font_scale, "field 'linFontScale'", LinearLayout.class);
    linFontScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_font_type, "field 'linFontType' and method 'onViewClicked'");
    target.linFontType = Utils.castView(view, R.id.lin_font_type, "field 'linFontType'", LinearLayout.class);
    linFontTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "field 'llCancelAccount' and method 'onViewClicked'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_cancel_account, "field 'llCancelAccount'", LinearLayout.class);
    llCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LgbSettingActivity target = this.target;
    // A second call finds target already null and throws; clearing it on the next line is what
    // makes this detection work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txNew = null;
    target.llNew = null;
    target.txVersion = null;
    target.linScanBaogao = null;
    target.linFontScale = null;
    target.linFontType = null;
    target.llAgreement = null;
    target.llPrivacy = null;
    target.llCancelAccount = null;

    // Detaching each listener removes its reference to the activity, which every anonymous
    // listener holds through target.
    linScanBaogaoView.setOnClickListener(null);
    linScanBaogaoView = null;
    linFontScaleView.setOnClickListener(null);
    linFontScaleView = null;
    linFontTypeView.setOnClickListener(null);
    linFontTypeView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llCancelAccountView.setOnClickListener(null);
    llCancelAccountView = null;
  }
}
