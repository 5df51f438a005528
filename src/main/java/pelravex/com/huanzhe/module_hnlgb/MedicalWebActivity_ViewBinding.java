/*
 * Wires MedicalWebActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one accepts any root. The expected order is construct, use the fields, then
 * unbind exactly once.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.xyjtech.xjlgb.R;

public class MedicalWebActivity_ViewBinding implements Unbinder {
  private MedicalWebActivity target;

  @UiThread
  public MedicalWebActivity_ViewBinding(MedicalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalWebActivity_ViewBinding(MedicalWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.myWeb = Utils.findRequiredViewAsType(source, R.id.webview, "field 'myWeb'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", MagicProgressBar.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", RelativeLayout.class);
    target.leftTwo = Utils.findRequiredViewAsType(source, R.id.left_two, "field 'leftTwo'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalWebActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWeb = null;
    target.progressBar = null;
    target.leftOne = null;
    target.leftTwo = null;
    target.centerTitle = null;
  }
}
