/*
 * Looks up the title bar and the seven assessment image tiles by id under a root view and stores
 * them in HealthPinggu's fields, then clears those fields on unbind. No click listeners are
 * installed here; HealthPinggu attaches the tiles' handlers itself in onCreate.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

public class HealthPinggu_ViewBinding implements Unbinder {
  private HealthPinggu target;

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target) {
    // Uses the decor view as the root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view has another type, so the layout and these fields must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.img6fenzhong = Utils.findRequiredViewAsType(source, R.id.img_pinggu_6fenzhong, "field 'img6fenzhong'", ImageView.class);
    target.imgbmi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_bmi, "field 'imgbmi'", ImageView.class);
    target.imgmanzu = Utils.findRequiredViewAsType(source, R.id.img_pinggu_manzufei, "field 'imgmanzu'", ImageView.class);
    target.imgxinzang = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xinzang, "field 'imgxinzang'", ImageView.class);
    target.imgshuimian = Utils.findRequiredViewAsType(source, R.id.img_pinggu_shuimian, "field 'imgshuimian'", ImageView.class);
    target.imgxiaochuanrizhi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuanrizhi, "field 'imgxiaochuanrizhi'", ImageView.class);
    target.imgxiaochuan = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuan, "field 'imgxiaochuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPinggu target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img6fenzhong = null;
    target.imgbmi = null;
    target.imgmanzu = null;
    target.imgxinzang = null;
    target.imgshuimian = null;
    target.imgxiaochuanrizhi = null;
    target.imgxiaochuan = null;
  }
}
