/*
 * Shows a menu screen whose six tiles each open another screen, and whose title bar's left area
 * closes it. ButterKnife binds the tile fields and routes their clicks to onViewClicked, so bind
 * must run after setContentView has inflated the layout. The map tile first checks that GPS
 * location is on. If it is off, the user is asked before the system location settings open.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_stroke_aidmap.FastOneActivity;
import pelravex.com.huanzhe.module_stroke_aidmap.StrokeAidMapActivity;
import pelravex.com.huanzhe.modulehomemenu.MenuEditActivityOld;
import pelravex.com.huanzhe.modulepinggu.BloodHistory;
import pelravex.com.huanzhe.util.MyLogUtil;

@Deprecated
public class NewHealthActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ll_jkxw)
    LinearLayout llJkxw;
    @BindView(R.id.ll_yslb)
    LinearLayout llYslb;
    @BindView(R.id.ll_jcpg)
    LinearLayout llJcpg;
    @BindView(R.id.ll_jkzs)
    LinearLayout llJkzs;
    @BindView(R.id.ll_zzpg)
    LinearLayout llZzpg;
    @BindView(R.id.ll_zzmap)
    LinearLayout llZzmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_health);
        // Binding before the layout exists would fail, since each bound view is looked up by id in
        // the inflated content.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(v -> finish());
    }

    /**
     * The id list must match the switch cases, because a bound id without a case falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.ll_jkxw, R.id.ll_yslb, R.id.ll_jcpg, R.id.ll_jkzs, R.id.ll_zzpg, R.id.ll_zzmap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jkxw:
                BloodHistory.Launch(this);
                break;
            case R.id.ll_yslb:
                startActivity(new Intent(this, DoctorHnlgbActivity.class));
                break;
            case R.id.ll_jcpg:
                startActivity(new Intent(this, MenuEditActivityOld.class));
                break;
            case R.id.ll_jkzs:
                startActivity(new Intent(this, KnowledgesHnlgbActivity.class));
                break;
            case R.id.ll_zzpg:
                startActivity(new Intent(this, FastOneActivity.class));
                break;
            case R.id.ll_zzmap:
                // Only the GPS provider is checked, so the prompt still appears when GPS is off
                // even if network-based location is available.
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (ok) {
                    startActivity(new Intent(NewHealthActivity.this, StrokeAidMapActivity.class));
                } else {
                    // GPS is off: offer to open the location settings
                    MyLogUtil.showDialog(this, "系统检测到未开启GPS定位服务,确定要去开启吗？", () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 1315 tags this settings round trip for onActivityResult;
                        // after the user returns, tapping the tile again repeats the GPS check.
                        startActivityForResult(intent, 1315);

                    });
                }
                break;
        }
    }
}
