/*
 * Fills KnowledgesFragment's five view fields from the inflated layout by id, and sets them back
 * to null on unbind. Every lookup is required, so a missing or wrongly typed view throws, and the
 * quoted field name in the message identifies which field failed.
 */
package pelravex.com.huanzhe.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xyjtech.xjlgb.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class KnowledgesFragment_ViewBinding implements Unbinder {
  private KnowledgesFragment target;

  @UiThread
  public KnowledgesFragment_ViewBinding(KnowledgesFragment target, View source) {
    this.target = target;

    target.group = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'group'", SegmentedGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'", RadioButton.class);
    target.button22 = Utils.findRequiredViewAsType(source, R.id.button22, "field 'button22'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgesFragment target = this.target;
    // Unbinding works once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.viewPager = null;
    target.leftLayout = null;
    target.button21 = null;
    target.button22 = null;
  }
}
