/*
 * Connects hnlgbMyFragment to the views of its layout and later undoes that connection. The
 * constructor looks up each view by id in source and stores sixteen of them into the fragment's
 * fields. It also gives fourteen views a debounced click listener that forwards to
 * target.onViewClicked, and keeps those fourteen views so unbind can reach them. unbind clears the
 * fragment's fields and every listener, and can succeed only once per binding.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xyjtech.xjlgb.R;

public class hnlgbMyFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which is how a second unbind is detected.
     */
    private hnlgbMyFragment target;

    /**
     * Each view with a click listener is kept here so unbind can remove the listener. Where a
     * fragment field binds the same id, both refer to one view, for example viewLinScanCode and
     * target.linScanCode.
     */
    private View viewBtnLogout;
    private View viewLinScanBaogao;
    private View viewLinScanCode;
    private View viewLinPersonalData;
    private View viewLinScanJifen;
    private View viewLinScanFav;
    private View viewLinScanDingdan;
    private View viewLinOnlineMall;
    private View viewLinManagement;
    private View viewLinSetting;
    private View viewLinPerson;
    private View viewLinScanYijian;
    private View viewBtZiti;
    private View viewLinScanScan;

    @UiThread
    public hnlgbMyFragment_ViewBinding(final hnlgbMyFragment target, View source) {
        this.target = target;

        // view is reused for each click target in turn, so each one is copied to its own field
        // before moving on.
        View view;
        // findRequiredViewAsType throws when the id is missing or the view is of another type, and
        // names the field in the message. A layout change that drops one of these ids therefore
        // fails here rather than later.
        target.imgAvator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'imgAvator'", RoundedImageView.class);
        target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
        target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
        target.txDoc = Utils.findRequiredViewAsType(source, R.id.tx_doc, "field 'txDoc'", TextView.class);
        target.txversion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'txversion'", TextView.class);
        target.linScanCode = Utils.findRequiredViewAsType(source, R.id.lin_scan_code, "field 'linScanCode'", LinearLayout.class);
        target.linScanFav = Utils.findRequiredViewAsType(source, R.id.lin_scan_fav, "field 'linScanFav'", LinearLayout.class);
        target.linScanBaogao = Utils.findRequiredViewAsType(source, R.id.lin_scan_baogao, "field 'linScanBaogao'", LinearLayout.class);
        target.linScanJifen = Utils.findRequiredViewAsType(source, R.id.lin_scan_jifen, "field 'linScanJifen'", LinearLayout.class);
        target.linScanDingdan = Utils.findRequiredViewAsType(source, R.id.lin_scan_dingdan, "field 'linScanDingdan'", LinearLayout.class);
        // linScanSetting binds lin_scan_setting, while the click listener further down goes on a
        // different id, lin_setting, kept as viewLinSetting.
        target.linScanSetting = Utils.findRequiredViewAsType(source, R.id.lin_scan_setting, "field 'linScanSetting'", LinearLayout.class);
        target.linPerson = Utils.findRequiredViewAsType(source, R.id.lin_person, "field 'linPerson'", LinearLayout.class);
        target.linScanYijian = Utils.findRequiredViewAsType(source, R.id.lin_scan_yijian, "field 'linScanYijian'", LinearLayout.class);
        target.tvNumtongbu = Utils.findRequiredViewAsType(source, R.id.tv_numtongbu, "field 'tvNumtongbu'", TextView.class);
        // imgAvator, txName, llNew, txDoc, txversion, linScanSetting, tvNumtongbu and swithZiti
        // are bound as fields only and get no listener here.
        target.btZiti = Utils.findRequiredViewAsType(source, R.id.bt_ziti, "field 'btZiti'", Button.class);
        target.swithZiti = Utils.findRequiredViewAsType(source, R.id.swith_ziti, "field 'swithZiti'", SwitchCompat.class);
        // These ids are bound only for clicks and have no fragment field: btn_logout,
        // lin_personal_data, lin_online_mall, lin_management, lin_setting and lin_scan_scan.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        viewBtnLogout = view;
        // Every listener forwards the clicked view to the same target.onViewClicked, so the
        // fragment tells the views apart by that view, for example by its id. The debouncing base
        // ignores further clicks on any of these views until a reset it posts to the main thread
        // has run. A quick double tap therefore runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures target. This is why unbind removes each listener:
                // otherwise the views would keep the fragment reachable.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_baogao, "method 'onViewClicked'");
        viewLinScanBaogao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_code, "method 'onViewClicked'");
        viewLinScanCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_personal_data, "method 'onViewClicked'");
        viewLinPersonalData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_jifen, "method 'onViewClicked'");
        viewLinScanJifen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_fav, "method 'onViewClicked'");
        viewLinScanFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_dingdan, "method 'onViewClicked'");
        viewLinScanDingdan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_online_mall, "method 'onViewClicked'");
        viewLinOnlineMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_management, "method 'onViewClicked'");
        viewLinManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_setting, "method 'onViewClicked'");
        viewLinSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_person, "method 'onViewClicked'");
        viewLinPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_yijian, "method 'onViewClicked'");
        viewLinScanYijian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ziti, "method 'onViewClicked'");
        viewBtZiti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_scan_scan, "method 'onViewClicked'");
        viewLinScanScan = view;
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
        hnlgbMyFragment target = this.target;
        // A second call, with target already null, throws rather than passing silently. target is
        // cleared before the work below, so this holds even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment holding views of a layout that is going away.
        // Any use of them after unbind then fails with a null reference.
        target.imgAvator = null;
        target.txName = null;
        target.llNew = null;
        target.txDoc = null;
        target.txversion = null;
        target.linScanCode = null;
        target.linScanFav = null;
        target.linScanBaogao = null;
        target.linScanJifen = null;
        target.linScanDingdan = null;
        target.linScanSetting = null;
        target.linPerson = null;
        target.linScanYijian = null;
        target.tvNumtongbu = null;
        target.btZiti = null;
        target.swithZiti = null;

        // Each listener is removed before its field is cleared, because that field is the only
        // reference to the view left here. The order across views does not matter.
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
        viewLinScanBaogao.setOnClickListener(null);
        viewLinScanBaogao = null;
        viewLinScanCode.setOnClickListener(null);
        viewLinScanCode = null;
        viewLinPersonalData.setOnClickListener(null);
        viewLinPersonalData = null;
        viewLinScanJifen.setOnClickListener(null);
        viewLinScanJifen = null;
        viewLinScanFav.setOnClickListener(null);
        viewLinScanFav = null;
        viewLinScanDingdan.setOnClickListener(null);
        viewLinScanDingdan = null;
        viewLinOnlineMall.setOnClickListener(null);
        viewLinOnlineMall = null;
        viewLinManagement.setOnClickListener(null);
        viewLinManagement = null;
        viewLinSetting.setOnClickListener(null);
        viewLinSetting = null;
        viewLinPerson.setOnClickListener(null);
        viewLinPerson = null;
        viewLinScanYijian.setOnClickListener(null);
        viewLinScanYijian = null;
        viewBtZiti.setOnClickListener(null);
        viewBtZiti = null;
        // This is the last view set up in the constructor, so all fourteen listeners have now been
        // removed.
        viewLinScanScan.setOnClickListener(null);
        viewLinScanScan = null;
    }
}
