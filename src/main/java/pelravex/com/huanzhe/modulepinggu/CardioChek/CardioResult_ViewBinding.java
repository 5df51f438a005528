/*
 * Looks up every view that the CardioResult screen needs inside a root view, stores each one in a
 * field of that screen, and wires clicks to its toggle methods. The layout has four matching
 * sections (chol, hdl, cal, trig). Each section has a container, a list, a tip text, a value text,
 * an arrow image and a dev text, plus one more container per section bound at the end. In each
 * section both the value text and the arrow call the same toggle method. The clickable views are
 * kept in this class so that unbind can detach their listeners and then clear every bound field.
 */
package pelravex.com.huanzhe.modulepinggu.CardioChek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.widget.MyListView;

/**
 * Binding starts in the constructor and ends with one call to unbind; the target's view fields are
 * non-null only between the two.
 */
public class CardioResult_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CardioResult target;

  /**
   * This field and the seven like it hold the eight clickable views so unbind can remove their
   * listeners.
   */
  private View view2131363894;

  private View view2131362556;

  private View view2131363931;

  private View view2131362557;

  private View view2131363884;

  private View view2131362555;

  private View view2131364041;

  private View view2131362558;

  @UiThread
  public CardioResult_ViewBinding(CardioResult target) {
    // Binds against the activity window's decor view, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardioResult_ViewBinding(final CardioResult target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the exception thrown when the id is absent from
    // source or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.linchol = Utils.findRequiredViewAsType(source, R.id.lin_chol, "field 'linchol'", LinearLayout.class);
    target.listViewchol = Utils.findRequiredViewAsType(source, R.id.list_chol, "field 'listViewchol'", MyListView.class);
    target.txcholtip = Utils.findRequiredViewAsType(source, R.id.tx_chol_tip, "field 'txcholtip'", TextView.class);
    // Looks the view up without a cast first, because the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tx_chol_value, "field 'txcholvalue' and method 'togglechol'");
    target.txcholvalue = Utils.castView(view, R.id.tx_chol_value, "field 'txcholvalue'", TextView.class);
    view2131363894 = view;
    // The debouncing listener filters out rapid repeated clicks before calling the toggle method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    // The arrow image is a second tap target for the same toggle, so tapping either the value or
    // the arrow behaves the same.
    view = Utils.findRequiredView(source, R.id.img_arrow_chol, "field 'imgchol' and method 'togglechol'");
    target.imgchol = Utils.castView(view, R.id.img_arrow_chol, "field 'imgchol'", ImageView.class);
    view2131362556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    target.tx_chol_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_chol, "field 'tx_chol_dev'", TextView.class);
    target.linhdl = Utils.findRequiredViewAsType(source, R.id.lin_hdl, "field 'linhdl'", LinearLayout.class);
    target.listViewhdl = Utils.findRequiredViewAsType(source, R.id.list_hdl, "field 'listViewhdl'", MyListView.class);
    target.txhdltip = Utils.findRequiredViewAsType(source, R.id.tx_hdl_tip, "field 'txhdltip'", TextView.class);
    // Follows the same value-and-arrow pattern as the chol section, here calling togglehdl.
    view = Utils.findRequiredView(source, R.id.tx_hdl_value, "field 'txhdlvalue' and method 'togglehdl'");
    target.txhdlvalue = Utils.castView(view, R.id.tx_hdl_value, "field 'txhdlvalue'", TextView.class);
    view2131363931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_hdl, "field 'imghdl' and method 'togglehdl'");
    target.imghdl = Utils.castView(view, R.id.img_arrow_hdl, "field 'imghdl'", ImageView.class);
    view2131362557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    target.tx_hdl_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_hdl, "field 'tx_hdl_dev'", TextView.class);
    target.lincal = Utils.findRequiredViewAsType(source, R.id.lin_cal, "field 'lincal'", LinearLayout.class);
    target.listViewcal = Utils.findRequiredViewAsType(source, R.id.list_cal, "field 'listViewcal'", MyListView.class);
    target.txcaltip = Utils.findRequiredViewAsType(source, R.id.tx_cal_tip, "field 'txcaltip'", TextView.class);
    // Follows the same pattern for the cal section, calling togglecal from both views.
    view = Utils.findRequiredView(source, R.id.tx_cal_value, "field 'txcalvalue' and method 'togglecal'");
    target.txcalvalue = Utils.castView(view, R.id.tx_cal_value, "field 'txcalvalue'", TextView.class);
    view2131363884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_cal, "field 'imgcal' and method 'togglecal'");
    target.imgcal = Utils.castView(view, R.id.img_arrow_cal, "field 'imgcal'", ImageView.class);
    view2131362555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    target.tx_cal_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_cal, "field 'tx_cal_dev'", TextView.class);
    target.lintrig = Utils.findRequiredViewAsType(source, R.id.lin_trig, "field 'lintrig'", LinearLayout.class);
    target.listViewtrig = Utils.findRequiredViewAsType(source, R.id.list_trig, "field 'listViewtrig'", MyListView.class);
    target.txtrigtip = Utils.findRequiredViewAsType(source, R.id.tx_trig_tip, "field 'txtrigtip'", TextView.class);
    // Follows the same pattern for the trig section, calling toggletrig from both views.
    view = Utils.findRequiredView(source, R.id.tx_trig_value, "field 'txtrigvalue' and method 'toggletrig'");
    target.txtrigvalue = Utils.castView(view, R.id.tx_trig_value, "field 'txtrigvalue'", TextView.class);
    view2131364041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_trig, "field 'imgtrig' and method 'toggletrig'");
    target.imgtrig = Utils.castView(view, R.id.img_arrow_trig, "field 'imgtrig'", ImageView.class);
    view2131362558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    target.tx_trig_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_trig, "field 'tx_trig_dev'", TextView.class);
    // These four containers are bound last and are not clickable; they are set in the order chol,
    // trig, hdl, cal.
    target.linDevChol = Utils.findRequiredViewAsType(source, R.id.lin_dev_chol, "field 'linDevChol'", LinearLayout.class);
    target.linDevTrig = Utils.findRequiredViewAsType(source, R.id.lin_dev_trig, "field 'linDevTrig'", LinearLayout.class);
    target.linDevHdl = Utils.findRequiredViewAsType(source, R.id.lin_dev_hdl, "field 'linDevHdl'", LinearLayout.class);
    target.linDevCal = Utils.findRequiredViewAsType(source, R.id.lin_dev_cal, "field 'linDevCal'", LinearLayout.class);
  }

  /**
   * Must run at most once on the UI thread; subclasses that override it have to call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardioResult target = this.target;
    // A second call finds target already null and throws instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so this object keeps no reference to the
    // screen even while the clean-up runs.
    this.target = null;

    // Nulling the fields lets the screen drop its view references after it is destroyed, and any
    // later use of them fails fast.
    target.titleBar = null;
    target.linchol = null;
    target.listViewchol = null;
    target.txcholtip = null;
    target.txcholvalue = null;
    target.imgchol = null;
    target.tx_chol_dev = null;
    target.linhdl = null;
    target.listViewhdl = null;
    target.txhdltip = null;
    target.txhdlvalue = null;
    target.imghdl = null;
    target.tx_hdl_dev = null;
    target.lincal = null;
    target.listViewcal = null;
    target.txcaltip = null;
    target.txcalvalue = null;
    target.imgcal = null;
    target.tx_cal_dev = null;
    target.lintrig = null;
    target.listViewtrig = null;
    target.txtrigtip = null;
    target.txtrigvalue = null;
    target.imgtrig = null;
    target.tx_trig_dev = null;
    target.linDevChol = null;
    target.linDevTrig = null;
    target.linDevHdl = null;
    target.linDevCal = null;

    // The listeners are removed as well as the fields, because each anonymous listener captures
    // target and would otherwise keep the screen alive through the view.
    view2131363894.setOnClickListener(null);
    view2131363894 = null;
    view2131362556.setOnClickListener(null);
    view2131362556 = null;
    view2131363931.setOnClickListener(null);
    view2131363931 = null;
    view2131362557.setOnClickListener(null);
    view2131362557 = null;
    view2131363884.setOnClickListener(null);
    view2131363884 = null;
    view2131362555.setOnClickListener(null);
    view2131362555 = null;
    view2131364041.setOnClickListener(null);
    view2131364041 = null;
    // This is the last of the eight views to be released. After it, every reference this object
    // held has been cleared.
    view2131362558.setOnClickListener(null);
    view2131362558 = null;
  }
}
