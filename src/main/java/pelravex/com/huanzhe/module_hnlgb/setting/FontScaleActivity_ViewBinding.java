/*
 * Connects FontScaleActivity to its layout by looking up six views by id and storing each one in
 * the matching activity field. No click listeners are attached here, because that activity sets
 * its own in initListener.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class FontScaleActivity_ViewBinding implements Unbinder {
  private FontScaleActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public FontScaleActivity_ViewBinding(FontScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontScaleActivity_ViewBinding(FontScaleActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.llTextShow = Utils.findRequiredViewAsType(source, R.id.ll_text_show, "field 'llTextShow'", LinearLayout.class);
    target.etFontSize = Utils.findRequiredViewAsType(source, R.id.et_font_size, "field 'etFontSize'", EditText.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  /**
   * Clears the target first, so a second call throws. Afterwards every view field of the activity
   * is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FontScaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvShow = null;
    target.llTextShow = null;
    target.etFontSize = null;
    target.ivReduce = null;
    target.ivAdd = null;
  }
}
