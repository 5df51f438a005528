/*
 * Connects an AddMemberActivity's layout to its fields and click handlers. The constructor finds
 * each required view under a root and assigns it to the activity's field. Clickable views also get
 * a debounced listener that calls one activity method. Views that only carry a listener are held
 * in this object's fields so unbind can detach them later. unbind clears the activity fields and
 * every listener, and may run once per binding.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private AddMemberActivity target;

  /**
   * First of the listener-holding views, the R.id.family_id_num_edit one. Each such field exists
   * only so unbind can remove its listener, including on views the activity has no field for.
   */
  private View view2131362434;

  private View view2131363204;

  private View view2131362430;

  private View view2131362443;

  private View view2131362597;

  private View view2131362431;

  private View view2131362445;

  private View view2131364170;

  private View view2131362438;

  private View view2131362680;

  private View view2131362054;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set. A
   * missing required id throws during lookup.
   */
  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.family_relation_Tx = Utils.findRequiredViewAsType(source, R.id.family_relation_edit, "field 'family_relation_Tx'", TextView.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.family_name_edit = Utils.findRequiredViewAsType(source, R.id.family_name_edit, "field 'family_name_edit'", EditText.class);
    // Fetched once, cast to TextView for the field, then given a listener that calls inputIdcard.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.family_id_num_edit, "field 'family_id_num_edit' and method 'inputIdcard'");
    target.family_id_num_edit = Utils.castView(view, R.id.family_id_num_edit, "field 'family_id_num_edit'", TextView.class);
    view2131362434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputIdcard();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    // Same pattern with a CircleImageView: the headAvatar field and the setAvatar listener share
    // this one lookup.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131363204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.family_birth, "field 'txbirth'", TextView.class);
    view2131362430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.family_sex, "field 'txsex'", TextView.class);
    view2131362443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSex();
      }
    });
    // From here on the views only call a method, so no activity field is assigned. This object's
    // field is the only reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'goScan'");
    view2131362597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    view2131362445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    view2131364170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_relation, "method 'relation'");
    view2131362438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relation();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131362680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131362054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target before nulling it, so a repeated call sees null and throws
    // IllegalStateException.
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fields the constructor assigned are cleared; method-only views never had
    // activity fields.
    target.titleBar = null;
    target.family_relation_Tx = null;
    target.family_relation_check = null;
    target.family_name_edit = null;
    target.family_id_num_edit = null;
    target.et_phone = null;
    target.famile_relation_listview = null;
    target.headAvatar = null;
    target.txbirth = null;
    target.txsex = null;

    // Each listener captures the activity, so detaching it keeps the views from holding the
    // activity after unbinding. All eleven view fields are dereferenced directly, which assumes
    // the constructor completed.
    view2131362434.setOnClickListener(null);
    view2131362434 = null;
    view2131363204.setOnClickListener(null);
    view2131363204 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131362597.setOnClickListener(null);
    view2131362597 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
    view2131362445.setOnClickListener(null);
    view2131362445 = null;
    view2131364170.setOnClickListener(null);
    view2131364170 = null;
    view2131362438.setOnClickListener(null);
    view2131362438 = null;
    view2131362680.setOnClickListener(null);
    view2131362680 = null;
    view2131362054.setOnClickListener(null);
    view2131362054 = null;
  }
}
