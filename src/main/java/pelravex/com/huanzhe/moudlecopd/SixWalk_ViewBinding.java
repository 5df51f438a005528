/*
 * Connects a SixWalk screen's layout to its fields and click handlers. The constructor looks up
 * each required view under a root view and stores it in the matching SixWalk field. For clickable
 * views it also attaches a debounced listener that forwards to one SixWalk method. Views that only
 * carry a listener are kept in this object's own fields, so unbind can later detach every listener
 * it added. Construction comes first and unbind at most once afterwards; a second unbind throws.
 */
package pelravex.com.huanzhe.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class SixWalk_ViewBinding implements Unbinder {
  /**
   * The screen being bound. The constructor sets it and unbind sets it back to null, which is how
   * a repeated unbind is detected.
   */
  private SixWalk target;

  /**
   * This and the following view fields each hold one view that got a click listener in the
   * constructor; this one is the R.id.ed_sex view. They exist only so unbind can remove those
   * listeners, including on views that have no SixWalk field at all.
   */
  private View view2131362349;

  private View view2131362311;

  private View view2131362326;

  private View view2131362361;

  private View view2131364027;

  private View view2131363922;

  private View view2131362054;

  private View view2131361992;

  private View view2131362697;

  private View view2131362828;

  private View view2131362854;

  private View view2131362855;

  private View view2131362831;

  private View view2131362830;

  private View view2131362829;

  /**
   * Binds against the window's decor view, so views are found only after the screen's content has
   * been set. Any required id missing from that tree makes the lookup throw.
   */
  @UiThread
  public SixWalk_ViewBinding(SixWalk target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds with an explicit root, so a subtree other than the decor view can be searched. target is
   * final because every click listener below captures it.
   */
  @UiThread
  public SixWalk_ViewBinding(final SixWalk target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so each such
    // view is looked up only once.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.linbase = Utils.findRequiredViewAsType(source, R.id.lin_base, "field 'linbase'", LinearLayout.class);
    target.edname = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edname'", EditText.class);
    // Lookup and cast are split here. findRequiredView fetches the view once, castView checks it
    // is a TextView for the field, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edsex' and method 'csex'");
    target.edsex = Utils.castView(view, R.id.ed_sex, "field 'edsex'", TextView.class);
    // Kept so unbind can still remove this listener after target.edsex has been cleared.
    view2131362349 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap on this view calls csex once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.csex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_age, "field 'edage' and method 'setage'");
    target.edage = Utils.castView(view, R.id.ed_age, "field 'edage'", TextView.class);
    view2131362311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_high, "field 'edhigh' and method 'sethigh'");
    target.edhigh = Utils.castView(view, R.id.ed_high, "field 'edhigh'", TextView.class);
    view2131362326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_weight, "field 'edwe' and method 'setweight'");
    target.edwe = Utils.castView(view, R.id.ed_weight, "field 'edwe'", TextView.class);
    view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setweight();
      }
    });
    // Input views with no handler are looked up and cast in one step, and this object keeps no
    // reference to them.
    target.ednum = Utils.findRequiredViewAsType(source, R.id.ed_sicknum, "field 'ednum'", EditText.class);
    target.linceshi = Utils.findRequiredViewAsType(source, R.id.lin_ceshi, "field 'linceshi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_start_date, "field 'txstartdate' and method 'startDate'");
    target.txstartdate = Utils.castView(view, R.id.tx_start_date, "field 'txstartdate'", TextView.class);
    view2131364027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_end_date, "field 'txenddate' and method 'endDate'");
    target.txenddate = Utils.castView(view, R.id.tx_end_date, "field 'txenddate'", TextView.class);
    view2131363922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endDate();
      }
    });
    target.edstartborg = Utils.findRequiredViewAsType(source, R.id.ed_start_borg, "field 'edstartborg'", EditText.class);
    target.edendborg = Utils.findRequiredViewAsType(source, R.id.ed_end_borg, "field 'edendborg'", EditText.class);
    target.edstartxinlv = Utils.findRequiredViewAsType(source, R.id.ed_start_xinlv, "field 'edstartxinlv'", EditText.class);
    target.edendxinlv = Utils.findRequiredViewAsType(source, R.id.ed_end_xinlv, "field 'edendxinlv'", EditText.class);
    target.edstarthuxi = Utils.findRequiredViewAsType(source, R.id.ed_start_huxi, "field 'edstarthuxi'", EditText.class);
    target.edendhuxi = Utils.findRequiredViewAsType(source, R.id.ed_end_huxi, "field 'edendhuxi'", EditText.class);
    target.edstartxueya = Utils.findRequiredViewAsType(source, R.id.ed_start_xueya, "field 'edstartxueya'", EditText.class);
    target.edendxueya = Utils.findRequiredViewAsType(source, R.id.ed_end_xueya, "field 'edendxueya'", EditText.class);
    target.edstartspo = Utils.findRequiredViewAsType(source, R.id.ed_start_spo, "field 'edstartspo'", EditText.class);
    target.edendspo = Utils.findRequiredViewAsType(source, R.id.ed_end_spo, "field 'edendspo'", EditText.class);
    target.edwalk = Utils.findRequiredViewAsType(source, R.id.ed_walk, "field 'edwalk'", EditText.class);
    target.edzhegnzhuang = Utils.findRequiredViewAsType(source, R.id.ed_zhengzhuang, "field 'edzhegnzhuang'", EditText.class);
    target.edbeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edbeizhu'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_pause, "field 'radioGroup'", RadioGroup.class);
    target.linyaowu = Utils.findRequiredViewAsType(source, R.id.lin_yaowu, "field 'linyaowu'", LinearLayout.class);
    target.txyaowu1 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu1, "field 'txyaowu1'", TextView.class);
    target.txyaowu2 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu2, "field 'txyaowu2'", TextView.class);
    target.edzhenduan = Utils.findRequiredViewAsType(source, R.id.ed_zhenduan, "field 'edzhenduan'", EditText.class);
    target.edfenji = Utils.findRequiredViewAsType(source, R.id.ed_fenji, "field 'edfenji'", EditText.class);
    // From here on the views carry only a method, so they are not cast. This object's field
    // becomes the sole reference unbind has to each of them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131362054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.borg_show, "method 'showborg'");
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showborg();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_base_toggle, "method 'toggleBase'");
    view2131362697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleBase();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_ceshi, "method 'toggleceshi'");
    view2131362828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleceshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu1, "method 'goInYao1'");
    view2131362854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goInYao1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu2, "method 'goInYao2'");
    view2131362855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goInYao2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_yaowu, "method 'toggleyaowu'");
    view2131362831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleyaowu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prezhenduan, "method 'togglezhenduan'");
    view2131362830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglezhenduan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prefenji, "method 'togglefenji'");
    view2131362829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglefenji();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so this.target can be nulled first. A second call then finds null and
    // throws IllegalStateException.
    SixWalk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every SixWalk field the constructor set, so the screen no longer refers to the bound
    // views.
    target.titleBar = null;
    target.linbase = null;
    target.edname = null;
    target.edsex = null;
    target.edage = null;
    target.edhigh = null;
    target.edwe = null;
    target.ednum = null;
    target.linceshi = null;
    target.txstartdate = null;
    target.txenddate = null;
    target.edstartborg = null;
    target.edendborg = null;
    target.edstartxinlv = null;
    target.edendxinlv = null;
    target.edstarthuxi = null;
    target.edendhuxi = null;
    target.edstartxueya = null;
    target.edendxueya = null;
    target.edstartspo = null;
    target.edendspo = null;
    target.edwalk = null;
    target.edzhegnzhuang = null;
    target.edbeizhu = null;
    target.radioGroup = null;
    target.linyaowu = null;
    target.txyaowu1 = null;
    target.txyaowu2 = null;
    target.edzhenduan = null;
    target.edfenji = null;

    // Each listener captures target, so a view that kept its listener would still reach the
    // SixWalk screen. Every view field is dereferenced without a null check, which relies on the
    // constructor having completed.
    view2131362349.setOnClickListener(null);
    view2131362349 = null;
    view2131362311.setOnClickListener(null);
    view2131362311 = null;
    view2131362326.setOnClickListener(null);
    view2131362326 = null;
    view2131362361.setOnClickListener(null);
    view2131362361 = null;
    view2131364027.setOnClickListener(null);
    view2131364027 = null;
    view2131363922.setOnClickListener(null);
    view2131363922 = null;
    view2131362054.setOnClickListener(null);
    view2131362054 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131362697.setOnClickListener(null);
    view2131362697 = null;
    view2131362828.setOnClickListener(null);
    view2131362828 = null;
    view2131362854.setOnClickListener(null);
    view2131362854 = null;
    view2131362855.setOnClickListener(null);
    view2131362855 = null;
    view2131362831.setOnClickListener(null);
    view2131362831 = null;
    view2131362830.setOnClickListener(null);
    view2131362830 = null;
    view2131362829.setOnClickListener(null);
    view2131362829 = null;
  }
}
