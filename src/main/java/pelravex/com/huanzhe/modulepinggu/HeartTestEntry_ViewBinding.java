/*
 * Binds HeartTestEntry's title bar field and routes clicks on btn_test through a debouncing
 * listener to hearttest. unbind clears the field and the listener and may run only once.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class HeartTestEntry_ViewBinding implements Unbinder {
  private HeartTestEntry target;

  /**
   * Kept only so unbind can remove the button's listener, which holds a reference to the target.
   */
  private View btnTestClick;

  @UiThread
  public HeartTestEntry_ViewBinding(HeartTestEntry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestEntry_ViewBinding(final HeartTestEntry target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // btn_test has no field in the target; the lookup throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'hearttest'");
    btnTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hearttest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestEntry target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    btnTestClick.setOnClickListener(null);
    btnTestClick = null;
  }
}
