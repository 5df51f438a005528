/*
 * Wires QuestionNaireFragment's nine tile views. For each id it finds the view, stores it cast to
 * LinearLayout in the matching fragment field, keeps the raw view in its own field, and attaches a
 * click listener that forwards to onViewClicked. unbind nulls the fragment fields first and then
 * uses the kept views to remove the listeners, which is why the views are held twice. A missing
 * view, or one that is not a LinearLayout, makes the constructor throw.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xyjtech.xjlgb.R;

public class QuestionNaireFragment_ViewBinding implements Unbinder {
  private QuestionNaireFragment target;

  /**
   * Private copies of the clicked views, so unbind can still reach them after the fragment's
   * fields are cleared.
   */
  private View bmiView;
  private View manView;
  private View xiaoView;
  private View epwView;
  private View sixFenView;
  private View xinView;
  private View zhongView;
  private View queView;
  private View naoView;

  @UiThread
  public QuestionNaireFragment_ViewBinding(final QuestionNaireFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup; every block finishes attaching its listener before the
    // next findRequiredView overwrites it.
    View view;
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_bmi, "field 'llBmi' and method 'onViewClicked'");
    target.llBmi = Utils.castView(view, R.id.ll_bmi, "field 'llBmi'", LinearLayout.class);
    bmiView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second tap that lands before that post runs is dropped,
    // whether it hits this tile or any other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; its id picks the case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiao, "field 'llXiao' and method 'onViewClicked'");
    target.llXiao = Utils.castView(view, R.id.ll_xiao, "field 'llXiao'", LinearLayout.class);
    xiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_epw, "field 'llEpw' and method 'onViewClicked'");
    target.llEpw = Utils.castView(view, R.id.ll_epw, "field 'llEpw'", LinearLayout.class);
    epwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6fen, "field 'll6fen' and method 'onViewClicked'");
    target.ll6fen = Utils.castView(view, R.id.ll_6fen, "field 'll6fen'", LinearLayout.class);
    sixFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xin, "field 'llXin' and method 'onViewClicked'");
    target.llXin = Utils.castView(view, R.id.ll_xin, "field 'llXin'", LinearLayout.class);
    xinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhong, "field 'llZhong' and method 'onViewClicked'");
    target.llZhong = Utils.castView(view, R.id.ll_zhong, "field 'llZhong'", LinearLayout.class);
    zhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_que, "field 'llQue' and method 'onViewClicked'");
    target.llQue = Utils.castView(view, R.id.ll_que, "field 'llQue'", LinearLayout.class);
    queView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nao, "field 'llNao' and method 'onViewClicked'");
    target.llNao = Utils.castView(view, R.id.ll_nao, "field 'llNao'", LinearLayout.class);
    naoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionNaireFragment target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBmi = null;
    target.llMan = null;
    target.llXiao = null;
    target.llEpw = null;
    target.ll6fen = null;
    target.llXin = null;
    target.llZhong = null;
    target.llQue = null;
    target.llNao = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // fragment reachable through them.
    bmiView.setOnClickListener(null);
    bmiView = null;
    manView.setOnClickListener(null);
    manView = null;
    xiaoView.setOnClickListener(null);
    xiaoView = null;
    epwView.setOnClickListener(null);
    epwView = null;
    sixFenView.setOnClickListener(null);
    sixFenView = null;
    xinView.setOnClickListener(null);
    xinView = null;
    zhongView.setOnClickListener(null);
    zhongView = null;
    queView.setOnClickListener(null);
    queView = null;
    naoView.setOnClickListener(null);
    naoView = null;
  }
}
