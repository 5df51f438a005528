/*
 * Binds MyFragment's six view fields and twelve clickable rows to the fragment's handler methods.
 * Each click row gets a debouncing listener that calls exactly one fragment method. Every clicked
 * view is kept in its own field so that unbind can detach its listener. lin_scan_code and
 * lin_scan_find are both a field and a click target, so each is looked up once and used for both.
 */
package pelravex.com.huanzhe.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xyjtech.xjlgb.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * This field and the eleven view fields below it each hold one view that received a click
   * listener. unbind reads them to remove those listeners.
   */
  private View view2131362800;

  private View view2131362803;

  private View view2131362806;

  private View view2131362730;

  private View view2131362729;

  private View view2131362802;

  private View view2131362750;

  private View view2131362776;

  private View view2131362781;

  private View view2131362758;

  private View view2131362737;

  private View view2131362818;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each click target in turn. Each value is copied into its own field
    // right after lookup.
    View view;
    target.avator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'avator'", RoundedImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    target.doc = Utils.findRequiredViewAsType(source, R.id.lin_doc, "field 'doc'", LinearLayout.class);
    // The view is found once as a plain View, then cast for the field. The description names both
    // the field and the method, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.lin_scan_code, "field 'lin_scan_code' and method 'scancode'");
    target.lin_scan_code = Utils.castView(view, R.id.lin_scan_code, "field 'lin_scan_code'", LinearLayout.class);
    view2131362800 = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous debounced click is
    // still pending on the main thread. A fast double tap therefore runs scancode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scancode();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_find, "field 'lin_scan_find' and method 'scanfind'");
    target.lin_scan_find = Utils.castView(view, R.id.lin_scan_find, "field 'lin_scan_find'", LinearLayout.class);
    view2131362803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanfind();
      }
    });
    target.txdoc = Utils.findRequiredViewAsType(source, R.id.tx_doc, "field 'txdoc'", TextView.class);
    // The rows from here on are bound only for clicks. The fragment holds no field for them, so
    // the view is kept only here.
    view = Utils.findRequiredView(source, R.id.lin_scan_setting, "method 'doset'");
    view2131362806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doset();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_time, "method 'doctime'");
    view2131362730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doctime();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_task, "method 'doctask'");
    view2131362729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doctask();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_fav, "method 'mufav'");
    view2131362802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mufav();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home, "method 'family'");
    view2131362750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.family();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_device, "method 'my_device'");
    view2131362776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_device();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_person, "method 'person'");
    view2131362781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person();
      }
    });
    // Debouncing matters most here, because jiayi starts a network request and shows a progress
    // dialog.
    view = Utils.findRequiredView(source, R.id.lin_jiayi, "method 'jiayi'");
    view2131362758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiayi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_familydoc, "method 'familydoc'");
    view2131362737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.familydoc();
      }
    });
    // Last binding: the shop row calls goshop.
    view = Utils.findRequiredView(source, R.id.lin_shop, "method 'goshop'");
    view2131362818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avator = null;
    target.tx_name = null;
    target.doc = null;
    target.lin_scan_code = null;
    target.lin_scan_find = null;
    target.txdoc = null;

    // Each pair removes the listener before dropping the stored view. Swapping the two lines would
    // leave nothing to detach from.
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131362806.setOnClickListener(null);
    view2131362806 = null;
    view2131362730.setOnClickListener(null);
    view2131362730 = null;
    view2131362729.setOnClickListener(null);
    view2131362729 = null;
    view2131362802.setOnClickListener(null);
    view2131362802 = null;
    view2131362750.setOnClickListener(null);
    view2131362750 = null;
    view2131362776.setOnClickListener(null);
    view2131362776 = null;
    view2131362781.setOnClickListener(null);
    view2131362781 = null;
    view2131362758.setOnClickListener(null);
    view2131362758 = null;
    view2131362737.setOnClickListener(null);
    view2131362737 = null;
    view2131362818.setOnClickListener(null);
    view2131362818 = null;
  }
}
