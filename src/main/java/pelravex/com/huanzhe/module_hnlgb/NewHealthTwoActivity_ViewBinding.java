/*
 * Binds NewHealthTwoActivity's title bar, images and rows by id under a root view, and forwards
 * clicks on six of them to the activity's onViewClicked. The constructor handles each clickable
 * view the same way: one lookup, a typed cast into the activity field, a private copy of the view
 * and a debouncing listener. Unbind reverses this in two passes, first nulling the activity
 * fields, then detaching and dropping the kept views, and it may run only once.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class NewHealthTwoActivity_ViewBinding implements Unbinder {
  private NewHealthTwoActivity target;

  /**
   * Private copies of the clickable views; unbind needs them because it nulls the activity's own
   * fields first.
   */
  private View imHositalClick;

  private View llDoctorClick;

  private View rlJkyzClick;

  private View rlJkzsClick;

  private View ivJkbgClick;

  private View jcpgClick;

  @UiThread
  public NewHealthTwoActivity_ViewBinding(NewHealthTwoActivity target) {
    // Uses the window's decor view as root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHealthTwoActivity_ViewBinding(final NewHealthTwoActivity target, View source) {
    this.target = target;

    // The title bar gets no click binding here; the activity sets its back action itself.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    // Lookup and cast are separate so one view serves both the field and the listener; each step
    // throws, naming the field and method, if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.im_hosital, "field 'imHosital' and method 'onViewClicked'");
    target.imHosital = Utils.castView(view, R.id.im_hosital, "field 'imHosital'", ImageView.class);
    imHositalClick = view;
    // The listener captures the final target and calls onViewClicked with the tapped view, whose
    // id selects the action; debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor, "field 'llDoctor' and method 'onViewClicked'");
    target.llDoctor = Utils.castView(view, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    llDoctorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jkyz, "field 'rlJkyz' and method 'onViewClicked'");
    target.rlJkyz = Utils.castView(view, R.id.rl_jkyz, "field 'rlJkyz'", RelativeLayout.class);
    rlJkyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jkzs, "field 'rlJkzs' and method 'onViewClicked'");
    target.rlJkzs = Utils.castView(view, R.id.rl_jkzs, "field 'rlJkzs'", RelativeLayout.class);
    rlJkzsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jkbg, "field 'ivJkbg' and method 'onViewClicked'");
    target.ivJkbg = Utils.castView(view, R.id.iv_jkbg, "field 'ivJkbg'", ImageView.class);
    ivJkbgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcpg, "field 'jcpg' and method 'onViewClicked'");
    target.jcpg = Utils.castView(view, R.id.jcpg, "field 'jcpg'", ImageView.class);
    jcpgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHealthTwoActivity target = this.target;
    // A second call fails here, since the first left target null; the check and clear happen
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imHosital = null;
    target.llDoctor = null;
    target.rlJkyz = null;
    target.rlJkzs = null;
    target.ivJkbg = null;
    target.jcpg = null;

    // Clearing the listeners releases the captured activity from each view, so a view that
    // outlives the activity does not keep it in memory.
    imHositalClick.setOnClickListener(null);
    imHositalClick = null;
    llDoctorClick.setOnClickListener(null);
    llDoctorClick = null;
    rlJkyzClick.setOnClickListener(null);
    rlJkyzClick = null;
    rlJkzsClick.setOnClickListener(null);
    rlJkzsClick = null;
    ivJkbgClick.setOnClickListener(null);
    ivJkbgClick = null;
    jcpgClick.setOnClickListener(null);
    jcpgClick = null;
  }
}
