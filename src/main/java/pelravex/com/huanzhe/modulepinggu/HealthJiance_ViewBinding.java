/*
 * Connects a HealthJiance screen's views and click handlers to the activity's fields and methods,
 * and later undoes that. The constructor looks up each view by id under a root view and stores it
 * in a field of the target. For the five progress circles and six row layouts, it also installs a
 * debouncing click listener that calls the matching go method on the target. Each clickable view
 * is kept in a field here so that unbind can detach its listener. unbind is meant to run once;
 * after it, the target's bound fields are null and must not be used.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class HealthJiance_ViewBinding implements Unbinder {
  private HealthJiance target;

  /**
   * These views are kept only so unbind can remove their listeners. The five circle views are the
   * same objects stored in the target's MagicProgressCircle fields.
   */
  private View xindianMpcClick;

  private View xueyaMpcClick;

  private View xueyangMpcClick;

  private View xuetangMpcClick;

  private View shenghuaMpcClick;

  /**
   * The six lin_ row views from here on are click targets only. No field of the target refers to
   * them, so this binding holds the only references used to clear their listeners.
   */
  private View duocanClick;

  private View xuetangHisClick;

  private View xueyaHisClick;

  private View xueyangHisClick;

  private View shenghuaHisClick;

  private View xindianHisClick;

  @UiThread
  public HealthJiance_ViewBinding(HealthJiance target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthJiance_ViewBinding(final HealthJiance target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source or the view has another type. A layout missing any of these ids
    // therefore fails here at bind time rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Looked up once as a plain View, then cast for the field and reused as the click target, so
    // the field and the listener refer to the same circle.
    view = Utils.findRequiredView(source, R.id.mpc_xindian, "field 'xindianMpc' and method 'goXindian'");
    target.xindianMpc = Utils.castView(view, R.id.mpc_xindian, "field 'xindianMpc'", MagicProgressCircle.class);
    xindianMpcClick = view;
    // DebouncingOnClickListener routes clicks to doClick and drops a rapid repeat click, so a
    // double tap does not run goXindian twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXindian();
      }
    });
    target.txxindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindian_hub, "field 'txxindianhub'", TextView.class);
    target.txxindiantime = Utils.findRequiredViewAsType(source, R.id.tx_xindian_time, "field 'txxindiantime'", TextView.class);
    target.txxindianvalue = Utils.findRequiredViewAsType(source, R.id.tx_xindian_value, "field 'txxindianvalue'", TextView.class);
    // The mpc_xueya circle goes into the target field named demoMpc; the quoted text only feeds
    // the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.mpc_xueya, "field 'demoMpc' and method 'goXueya'");
    target.demoMpc = Utils.castView(view, R.id.mpc_xueya, "field 'demoMpc'", MagicProgressCircle.class);
    xueyaMpcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXueya();
      }
    });
    target.txxueyahub = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub, "field 'txxueyahub'", TextView.class);
    target.txxueyatime = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time, "field 'txxueyatime'", TextView.class);
    target.txxueyavalue = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value, "field 'txxueyavalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xueyang, "field 'xueyangMpc' and method 'goXueyang'");
    target.xueyangMpc = Utils.castView(view, R.id.mpc_xueyang, "field 'xueyangMpc'", MagicProgressCircle.class);
    xueyangMpcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXueyang();
      }
    });
    target.txxueyanghub = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_hub, "field 'txxueyanghub'", TextView.class);
    target.txxueyangtime = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_time, "field 'txxueyangtime'", TextView.class);
    target.txxueyangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_value, "field 'txxueyangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xuetang, "field 'xuetangMpc' and method 'goXuetang'");
    target.xuetangMpc = Utils.castView(view, R.id.mpc_xuetang, "field 'xuetangMpc'", MagicProgressCircle.class);
    xuetangMpcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXuetang();
      }
    });
    target.txxuetanghub = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_hub, "field 'txxuetanghub'", TextView.class);
    target.txxuetangtime = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_time, "field 'txxuetangtime'", TextView.class);
    target.txxuetangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_value, "field 'txxuetangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_shenghua, "field 'shenghuaMpc' and method 'goShenghua'");
    target.shenghuaMpc = Utils.castView(view, R.id.mpc_shenghua, "field 'shenghuaMpc'", MagicProgressCircle.class);
    shenghuaMpcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goShenghua();
      }
    });
    target.txshenghuahub = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_hub, "field 'txshenghuahub'", TextView.class);
    target.txshenghuatime = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'txshenghuatime'", TextView.class);
    target.txshenghuavalue = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'txshenghuavalue'", TextView.class);
    // From here on, views are bound for clicks only: the quoted description names just the method,
    // and the target gets no field.
    view = Utils.findRequiredView(source, R.id.lin_duocan, "method 'goDuocan'");
    duocanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDuocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xuetang, "method 'goXuetangHis'");
    xuetangHisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXuetangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya, "method 'goXueyaHis'");
    xueyaHisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXueyaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueyang, "method 'goXueyangHis'");
    xueyangHisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXueyangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shenghua, "method 'goShenghuaHis'");
    shenghuaHisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goShenghuaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xindian, "method 'goXindianHis'");
    xindianHisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXindianHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the member, so the rest of the method can still
    // null the target's fields.
    HealthJiance target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be released while the activity object lives
    // on; code touching these fields after unbind will see null.
    target.titleBar = null;
    target.xindianMpc = null;
    target.txxindianhub = null;
    target.txxindiantime = null;
    target.txxindianvalue = null;
    target.demoMpc = null;
    target.txxueyahub = null;
    target.txxueyatime = null;
    target.txxueyavalue = null;
    target.xueyangMpc = null;
    target.txxueyanghub = null;
    target.txxueyangtime = null;
    target.txxueyangvalue = null;
    target.xuetangMpc = null;
    target.txxuetanghub = null;
    target.txxuetangtime = null;
    target.txxuetangvalue = null;
    target.shenghuaMpc = null;
    target.txshenghuahub = null;
    target.txshenghuatime = null;
    target.txshenghuavalue = null;

    // Removing each listener drops the anonymous listener and the target it captured; the view
    // reference held here is then cleared too.
    xindianMpcClick.setOnClickListener(null);
    xindianMpcClick = null;
    xueyaMpcClick.setOnClickListener(null);
    xueyaMpcClick = null;
    xueyangMpcClick.setOnClickListener(null);
    xueyangMpcClick = null;
    xuetangMpcClick.setOnClickListener(null);
    xuetangMpcClick = null;
    shenghuaMpcClick.setOnClickListener(null);
    shenghuaMpcClick = null;
    duocanClick.setOnClickListener(null);
    duocanClick = null;
    xuetangHisClick.setOnClickListener(null);
    xuetangHisClick = null;
    xueyaHisClick.setOnClickListener(null);
    xueyaHisClick = null;
    xueyangHisClick.setOnClickListener(null);
    xueyangHisClick = null;
    shenghuaHisClick.setOnClickListener(null);
    shenghuaHisClick = null;
    xindianHisClick.setOnClickListener(null);
    xindianHisClick = null;
  }
}
