/*
 * Connects the five fields of InstitutionsListFragment to views in its inflated layout and clears
 * them again. The constructor looks up each id in source and throws if a view is missing or of the
 * wrong type; unbind nulls the target and each field.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xyjtech.xjlgb.R;

public class InstitutionsListFragment_ViewBinding implements Unbinder {
  private InstitutionsListFragment target;

  @UiThread
  public InstitutionsListFragment_ViewBinding(InstitutionsListFragment target, View source) {
    this.target = target;

    // If a lookup fails, the exception message names the field from its description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgAvator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'imgAvator'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWenzhang = Utils.findRequiredViewAsType(source, R.id.tv_wenzhang, "field 'tvWenzhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionsListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgAvator = null;
    target.tvName = null;
    target.tvWenzhang = null;
  }
}
