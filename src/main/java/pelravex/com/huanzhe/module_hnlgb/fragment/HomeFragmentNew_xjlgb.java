/*
 * Builds the home screen: it inflates a layout with a slider area and sixteen tiles, binds them,
 * then posts a request for slider items. When the JSON reply has the success flag "0", its items
 * become slides in a new auto-cycling slider placed in rlSlider; otherwise the server message is
 * shown. Tapping a slide opens a web page for that item's id and the current account, while
 * tapping a tile opens a fixed web page or, for one tile, a native activity. The slider is built
 * only after the reply arrives, so sliderLayout stays null until then and onDestroyView checks for
 * that.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;
import pelravex.com.huanzhe.module_hnlgb.NewHealthTwoActivity;
import pelravex.com.huanzhe.module_hnlgb.bean.HomeInfoBean;

public class HomeFragmentNew_xjlgb extends MyBaseFragment implements BaseSliderView.OnSliderClickListener {
    /**
     * Root of the inflated layout, kept from onCreateView.
     */
    View content;
    @BindView(R.id.rl_slider)
    RelativeLayout rlSlider;
    @BindView(R.id.lin_ywcd)
    LinearLayout linYwcd;
    @BindView(R.id.lin_wdzb)
    LinearLayout linWdzb;
    @BindView(R.id.lin_ztdr)
    LinearLayout linZtdr;
    @BindView(R.id.lin_dwzs)
    LinearLayout linDwzs;
    @BindView(R.id.lin_hspp)
    LinearLayout linHspp;
    @BindView(R.id.lin_zmwl)
    LinearLayout linZmwl;
    @BindView(R.id.lin_btsy)
    LinearLayout linBtsy;
    @BindView(R.id.lin_wsygb)
    LinearLayout linWsygb;
    @BindView(R.id.lin_ylbj)
    LinearLayout linYlbj;
    @BindView(R.id.lin_sbfw)
    LinearLayout linSbfw;
    @BindView(R.id.lin_shfw)
    LinearLayout linShfw;
    @BindView(R.id.lin_jkyz)
    LinearLayout linJkyz;
    @BindView(R.id.lin_kfdx)
    LinearLayout linKfdx;
    @BindView(R.id.lin_zxdk)
    LinearLayout linZxdk;
    @BindView(R.id.lin_zcwd)
    LinearLayout linZcwd;
    @BindView(R.id.lin_hsyy)
    LinearLayout linHsyy;
    /**
     * Null until the first successful reply builds it, and replaced each time initSliderLayout
     * runs.
     */
    private SliderLayout sliderLayout;

    /**
     * Factory that attaches an empty argument bundle, so getArguments() returns a bundle rather
     * than null.
     */
    public static HomeFragmentNew_xjlgb launch() {
        Bundle mArgs = new Bundle();
        HomeFragmentNew_xjlgb mFragment = new HomeFragmentNew_xjlgb();
        mFragment.setArguments(mArgs);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        content = inflater.inflate(R.layout.frag_xjlgb_home, container, false);
        // Binding must come before initWheelData, since the reply callback writes into rlSlider.
        ButterKnife.bind(this, content);
        initWheelData();
        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the slider's timer goes with the view it turns
        if (sliderLayout != null) {
            sliderLayout.stopAutoCycle();
        }
    }

    /**
     * 初始化轮播数据
     */
    private void initWheelData() {
        // Posts to the slider list endpoint with no parameters; the callback runs later, after
        // onCreateView has already returned the view.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/template/art/content/mobile/lbt/list")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so rlSlider keeps whatever the layout
                        // gave it and no slider is built.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HomeInfoBean bean = new Gson().fromJson(response, HomeInfoBean.class);
                        // The string "0" marks success; any other value shows the server's message
                        // instead of building slides.
                        if (bean.getSuccess().equals("0")) {
                            initSliderLayout(bean.getData());
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    private void initSliderLayout(List<HomeInfoBean.DataBean> list) {
        // Clears any earlier slider so that a repeated call replaces it instead of stacking a
        // second one.
        rlSlider.removeAllViews();
        //创建并设置其位置
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        sliderLayout = new SliderLayout(_mActivity);
        sliderLayout.setLayoutParams(params);
        sliderLayout.requestLayout();

        // One TextSliderView is added per item, in list order; an empty list yields a slider with
        // no slides.
        for (int i = 0; i < list.size(); i++) {
            TextSliderView defaultSliderView = new TextSliderView(getActivity());
            defaultSliderView.description(list.get(i).getTitle())
                    .image(list.get(i).getThumbnail())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            // Each slide carries its item's title and id in its own bundle, which is how
            // onSliderClick learns which item was tapped.
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle().putString("tittle", list.get(i).getTitle());
            defaultSliderView.getBundle().putString("id", list.get(i).getId());
            sliderLayout.addSlider(defaultSliderView);
        }
        // Index 0 places it first among rlSlider's children, which were just cleared.
        rlSlider.addView(sliderLayout, 0);
        // Waits 4000 ms before the first turn, then turns every 10000 ms; true lets cycling resume
        // after the user touches the slider.
        sliderLayout.startAutoCycle(4000, 10000, true);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Reads back the id stored in initSliderLayout.
        String id = slider.getBundle().get("id").toString();
        // For id "42" this opens BaseUrl + "/template/art/content/mobile/getById?id=42&userId="
        // followed by the logged-in account.
        MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/getById?id=" + id + "&userId=" + NimUIKit.getAccount());
    }

    @OnClick({R.id.lin_ywcd, R.id.lin_wdzb, R.id.lin_ztdr, R.id.lin_dwzs, R.id.lin_hspp,
            R.id.lin_zmwl, R.id.lin_btsy, R.id.lin_wsygb, R.id.lin_ylbj, R.id.lin_sbfw, R.id.lin_shfw,
            R.id.lin_jkyz, R.id.lin_kfdx, R.id.lin_zxdk, R.id.lin_zcwd, R.id.lin_hsyy})
    public void onViewClicked(View view) {
        // Each bound tile id picks a destination; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.lin_ywcd:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/ywcd");
                break;
            case R.id.lin_wdzb:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/wdzb");
                break;
            case R.id.lin_ztdr:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/ztdr");
                break;
            case R.id.lin_dwzs:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/dwzs");
                break;
            case R.id.lin_hspp:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/hspp");
                break;
            case R.id.lin_zmwl:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/zmwl");
                break;
            case R.id.lin_btsy:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/btsy");
                break;
            case R.id.lin_wsygb:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/wsygb");
                break;
            case R.id.lin_ylbj:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/ylbj");
                break;
            case R.id.lin_sbfw:
                // Unlike the other web tiles, this path sits directly under BaseUrl rather than
                // under the mobile content path.
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/rs/list");
                break;
            case R.id.lin_shfw:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/shfw");
                break;
            case R.id.lin_jkyz:
                // The only tile that opens a native screen instead of a web page.
                Intent intent = new Intent(getActivity(), NewHealthTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_kfdx:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/kfdx");
                break;
            case R.id.lin_zxdk:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/zxdk");
                break;
            case R.id.lin_zcwd:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/zcwd");
                break;
            case R.id.lin_hsyy:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/hsyy");
                break;
        }
    }
}
