/*
 * Binds BloodHistory's annotated fields to views found under a root view, and sends clicks on the
 * toggle image to toggleChart. unbind clears those fields and the click listener, and throws if
 * called a second time.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BloodHistory_ViewBinding implements Unbinder {
  private BloodHistory target;

  private View imgToggleChartView;

  @UiThread
  public BloodHistory_ViewBinding(BloodHistory target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodHistory_ViewBinding(final BloodHistory target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent; the view is kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_toggle_chart, "field 'img_toggle_chart' and method 'toggleChart'");
    target.img_toggle_chart = Utils.castView(view, R.id.img_toggle_chart, "field 'img_toggle_chart'", ImageView.class);
    imgToggleChartView = view;
    // A debouncing listener, so taps in quick succession do not each call toggleChart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleChart();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'group'", SegmentedGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodHistory target = this.target;
    // The first unbind nulls target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_toggle_chart = null;
    target.titleBar = null;
    target.group = null;
    target.tabLayout = null;

    // Removes the listener, so the image no longer holds a reference to the activity through it.
    imgToggleChartView.setOnClickListener(null);
    imgToggleChartView = null;
  }
}
