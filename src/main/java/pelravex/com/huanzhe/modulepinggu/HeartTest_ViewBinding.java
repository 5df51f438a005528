/*
 * Binds HeartTest's title bar, age input and thirteen check boxes to views by id. Clicks on
 * thirteen row views go to the matching q1 to q13 methods, and clicks on the submit button go to
 * submit. Each clickable view is kept in its own field so that unbind can later detach its
 * listener. The target's fields are written directly, so they must not be private. unbind clears
 * everything and may be called only once per binding.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class HeartTest_ViewBinding implements Unbinder {
  private HeartTest target;

  /**
   * Row views lin_q1 through lin_q13 are kept only so unbind can remove their click listeners;
   * nothing else here reads them.
   */
  private View linQ1;

  private View linQ2;

  private View linQ3;

  private View linQ4;

  private View linQ5;

  private View linQ6;

  private View linQ7;

  private View linQ8;

  private View linQ9;

  private View linQ10;

  private View linQ11;

  private View linQ12;

  private View linQ13;

  /**
   * Kept for the same reason as the row views.
   */
  private View btnSubmit;

  @UiThread
  public HeartTest_ViewBinding(HeartTest target) {
    // The one-argument form searches the whole window of the activity, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTest_ViewBinding(final HeartTest target, View source) {
    this.target = target;

    // Reused holder for each click-bound view before it is stored in its own field.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the given class, and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edage = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edage'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'cb8'", CheckBox.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb11, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb12, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb13, "field 'cb13'", CheckBox.class);
    // Each question row follows the same three steps: find the view by id, keep it in its field,
    // and attach a listener that calls the matching method on the target. Row n calls qn, so
    // lin_q7 calls q7.
    view = Utils.findRequiredView(source, R.id.lin_q1, "method 'q1'");
    linQ1 = view;
    // The anonymous listeners capture target, which is why the constructor parameter is declared
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q2, "method 'q2'");
    linQ2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q3, "method 'q3'");
    linQ3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q4, "method 'q4'");
    linQ4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q4();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q5, "method 'q5'");
    linQ5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q5();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q6, "method 'q6'");
    linQ6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q6();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q7, "method 'q7'");
    linQ7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q7();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q8, "method 'q8'");
    linQ8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q8();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q9, "method 'q9'");
    linQ9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q9();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q10, "method 'q10'");
    linQ10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q10();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q11, "method 'q11'");
    linQ11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q11();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q12, "method 'q12'");
    linQ12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q12();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q13, "method 'q13'");
    linQ13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q13();
      }
    });
    // The submit button is wired in the same way as the rows, calling submit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be nulled before the clearing work, which makes
    // a second call fail at the check below.
    HeartTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.titleBar = null;
    target.edage = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;

    // Each listener is removed before its field is cleared, because afterwards nothing here can
    // reach that view.
    linQ1.setOnClickListener(null);
    linQ1 = null;
    linQ2.setOnClickListener(null);
    linQ2 = null;
    linQ3.setOnClickListener(null);
    linQ3 = null;
    linQ4.setOnClickListener(null);
    linQ4 = null;
    linQ5.setOnClickListener(null);
    linQ5 = null;
    linQ6.setOnClickListener(null);
    linQ6 = null;
    linQ7.setOnClickListener(null);
    linQ7 = null;
    linQ8.setOnClickListener(null);
    linQ8 = null;
    linQ9.setOnClickListener(null);
    linQ9 = null;
    linQ10.setOnClickListener(null);
    linQ10 = null;
    linQ11.setOnClickListener(null);
    linQ11 = null;
    linQ12.setOnClickListener(null);
    linQ12 = null;
    linQ13.setOnClickListener(null);
    linQ13 = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
