/*
 * Connects LoginHnlgbActivity's views to its fields and click handlers. The constructor looks up
 * each view by id in the given root, which defaults to the window's decor view. It assigns the
 * matching fields and attaches DebouncingOnClickListeners that forward to onViewClicked(View), or
 * to the no-argument overload for the title. unbind() undoes this and may run only once.
 */
package pelravex.com.huanzhe.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xyjtech.xjlgb.R;

public class LoginHnlgbActivity_ViewBinding implements Unbinder {
  private LoginHnlgbActivity target;

  /**
   * Kept only so unbind() can detach the listeners; tx_reg and center_title have no activity
   * field.
   */
  private View txFindView;
  private View btnLoginView;
  private View tvCodeView;
  private View txRegView;
  private View centerTitleView;

  @UiThread
  public LoginHnlgbActivity_ViewBinding(LoginHnlgbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHnlgbActivity_ViewBinding(final LoginHnlgbActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edpass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_find, "field 'txFind' and method 'onViewClicked'");
    target.txFind = Utils.castView(view, R.id.tx_find, "field 'txFind'", TextView.class);
    txFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodeActLogin = Utils.findRequiredViewAsType(source, R.id.et_code_act_login, "field 'etCodeActLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_reg, "method 'onViewClicked'");
    txRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_title, "method 'onViewClicked'");
    centerTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title uses the no-argument handler, which drives the seven-tap counter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHnlgbActivity target = this.target;
    // target is set to null below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edpass = null;
    target.txFind = null;
    target.btnLogin = null;
    target.etCodeActLogin = null;
    target.tvCode = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    txFindView.setOnClickListener(null);
    txFindView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    txRegView.setOnClickListener(null);
    txRegView = null;
    centerTitleView.setOnClickListener(null);
    centerTitleView = null;
  }
}
