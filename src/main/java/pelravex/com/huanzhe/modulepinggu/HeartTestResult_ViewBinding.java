/*
 * Connects HeartTestResult's title bar and result text fields to views found by id, and sends
 * clicks on the back button to its back method; unbind undoes all of this. The constructor must
 * run after the layout is set, because each lookup is required and throws if the id is absent.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class HeartTestResult_ViewBinding implements Unbinder {
  private HeartTestResult target;

  private View btnBack;

  @UiThread
  public HeartTestResult_ViewBinding(HeartTestResult target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestResult_ViewBinding(final HeartTestResult target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'txresult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBack = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps does not call
    // back several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestResult target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txresult = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
