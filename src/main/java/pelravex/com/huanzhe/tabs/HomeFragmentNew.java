/*
 * Builds the home screen for whichever member id is stored under KEY_CHAT_ID, read fresh through
 * account() on each use. Network content (banners, health tips, signed doctor, today's medication)
 * loads once when the view is created, while the nickname, the latest local measurement and the
 * three chosen menus are reread on every resume so changes made on other screens show on return.
 * The remaining methods open other screens, and finish writes the login account back into
 * KEY_CHAT_ID before closing the host activity.
 */
package pelravex.com.huanzhe.tabs;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.module_hnlgb.DoctorHnlgbActivity;
import pelravex.com.huanzhe.module_hnlgb.KnowledgesHnlgbActivity;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;
import pelravex.com.huanzhe.module_hnlgb.bean.HomeInfoBean;
import pelravex.com.huanzhe.module_stroke_aidmap.StrokeAidMapActivity;
import pelravex.com.huanzhe.modulehomemenu.MenuEditActivityOld;
import pelravex.com.huanzhe.modulepinggu.BloodHistory;
import pelravex.com.huanzhe.modulepinggu.HealthJiance;
import pelravex.com.huanzhe.modulepinggu.HealthPinggu;
import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaResult;
import pelravex.com.huanzhe.moudledoctor.FamilySignedActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.huanzhe.util.MyLogUtil;

/**
 * 家庭成员空间的首页（KEY_CHAT_ID 为当前成员）：轮播图、每日健康小知识、最近一次测量、签约医生、今日用药、
 * 三个健康管理菜单与各入口；左上角返回后登录账号重新成为当前账号
 */
public class HomeFragmentNew extends MyBaseFragment implements BaseSliderView.OnSliderClickListener {
    SliderLayout mDemoSlider;
    TextView txcontent, txtitle, account_name;
    TextView txceliangdate, txceliangxiangmu, txceliangjieguo, txceliangzhi1, txceliangzhi2;
    ImageView imgmedhub, docava;
    LinearLayout linearLayoutchat;
    View divchat;
    TextView docnick, doclevle, dochos;
    ListView listView;
    ImageView img_menu1, img_menu2, img_menu3;
    TextView tx_menu1, tx_menu2, tx_menu3, tx_des1, tx_des2, tx_des3;
    /**
     * Every tip received, kept in reply order; tip is the index of the one shown and stays within
     * the list size because next wraps it.
     */
    private final List<JSONObject> tips = new ArrayList<>();
    private int tip;
    /**
     * Set by loadDoctor's reply and passed to the profile screen by goDocMsg; it stays null until
     * that reply arrives and is empty text if the reply has no doctorId.
     */
    private String doctorId;

    public static HomeFragmentNew newInstance() {
        return new HomeFragmentNew();
    }

    /**
     * Read on every call rather than cached, because AccountManager and finish change this key
     * while the app runs.
     */
    private String account() {
        return MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home_new, container, false);
        ButterKnife.bind(this, view);
        // The four requests run independently; each fills its own views when its reply arrives.
        loadBanners();
        loadTips();
        loadDoctor();
        loadMedication();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three read local or cached data, so redoing them on each resume picks up a new
        // measurement, a menu edit or a changed nickname.
        MyUserInfoCache.getInstance().setUserNick(account(), account_name);
        showLastMeasure();
        showMenus();
    }

    private void loadBanners() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/template/art/content/mobile/lbt/list").build()
                .execute(new ListCallback<HomeInfoBean.DataBean>(getActivity(), HomeInfoBean.DataBean.class) {
                    @Override
                    public void onList(List<HomeInfoBean.DataBean> list) {
                        // Old slides are removed first so a reload does not duplicate them; each
                        // slide keeps the banner id in its bundle for onSliderClick.
                        mDemoSlider.removeAllSliders();
                        for (HomeInfoBean.DataBean banner : list) {
                            TextSliderView slide = new TextSliderView(getActivity());
                            slide.description(banner.getTitle()).image(banner.getThumbnail()).setOnSliderClickListener(HomeFragmentNew.this);
                            slide.bundle(new Bundle());
                            slide.getBundle().putString("id", banner.getId());
                            mDemoSlider.addSlider(slide);
                        }
                    }
                });
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The article page gets the banner id from the slide's bundle and the current member as
        // userId.
        MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/template/art/content/mobile/getById?id="
                + slider.getBundle().getString("id") + "&userId=" + account());
    }

    private void loadTips() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/template/art/tip/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Each element of the data array is appended in order; errors, including a
                    // missing data key, are only logged and leave the tip views unchanged.
                    JSONArray list = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < list.length(); i++) {
                        tips.add(list.getJSONObject(i));
                    }
                    showHealthTip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showHealthTip() {
        // Guards against calling get on an empty list before any tip has loaded.
        if (!tips.isEmpty()) {
            txtitle.setText(tips.get(tip).optString("title"));
            txcontent.setText(tips.get(tip).optString("content"));
        }
    }

    /** 下一条健康小知识 */
    void next() {
        if (!tips.isEmpty()) {
            // Wraps around: with three tips, index 2 moves to 0.
            tip = (tip + 1) % tips.size();
            showHealthTip();
        }
    }

    private void showLastMeasure() {
        try {
            // Sorts by date descending and keeps one row for the current member, so the list holds
            // at most the latest measurement.
            List<Measurerecord> last = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder()
                    .orderBy("date", false).limit(1L).where().eq("username", account()).query();
            if (last.isEmpty()) {
                txceliangxiangmu.setText("暂无测量数据");
                return;
            }
            Measurerecord m = last.get(0);
            // A value such as 120/80 splits into two parts shown in the two value views; a single
            // value such as 5.6 is shown with the unit in the second view.
            String[] values = m.value.split("/");
            txceliangdate.setText(m.date);
            txceliangxiangmu.setText(ShenghuaResult.typeName(m.type));
            txceliangjieguo.setText(m.result);
            txceliangzhi1.setText(values[0]);
            txceliangzhi2.setText(values.length > 1 ? values[1] : m.unit);
            // The hub image shows whenever the stored result is anything other than the literal
            // 正常, including null.
            imgmedhub.setVisibility("正常".equals(m.result) ? View.GONE : View.VISIBLE);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void loadDoctor() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/sign/team/exist-sign-team-by-patientid")
                .addParams("patientId", account()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject data = new JSONObject(response).getJSONObject("data");
                            // Only flag "0" hides the doctor row and its divider; any other flag
                            // shows them.
                            boolean signed = !"0".equals(data.getString("flag"));
                            linearLayoutchat.setVisibility(signed ? View.VISIBLE : View.GONE);
                            divchat.setVisibility(signed ? View.VISIBLE : View.GONE);
                            // The optString reads give empty text, not an exception, for absent
                            // fields, so a signed reply without doctor details still shows the
                            // row.
                            doctorId = data.optString("doctorId");
                            docnick.setText(data.optString("doctorName"));
                            doclevle.setText(data.optString("doctorTitle"));
                            dochos.setText(data.optString("hospital"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void loadMedication() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/medication/today").addParams("patientId", account()).build()
                .execute(new ListCallback<Medicine>(getActivity(), Medicine.class) {
                    @Override
                    public void onList(List<Medicine> list) {
                        // One text row per medicine, as time, name and dosage separated by two
                        // spaces; an empty reply gives an empty list.
                        List<String> rows = new ArrayList<>();
                        for (Medicine medicine : list) {
                            rows.add(medicine.time + "  " + medicine.name + "  " + medicine.dosage);
                        }
                        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                    }
                });
    }

    /** 今日用药的一行 */
    static class Medicine {
        /**
         * Filled from each item of the medication reply by ListCallback.
         */
        String name;
        String dosage;
        String time;
    }

    void goyongyao() {
        // Each call flips the medication list between shown and gone; yongyao does the same.
        listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void yongyao() {
        goyongyao();
    }

    private void showMenus() {
        // Expects chosen to hold at least three indexes into MENUS; entry k of MENUS gives the
        // name at 0 and the description at 1, and goMenu opens TARGETS at the same index.
        int[] chosen = MenuEditActivityOld.chosen();
        TextView[] names = {tx_menu1, tx_menu2, tx_menu3};
        TextView[] descriptions = {tx_des1, tx_des2, tx_des3};
        for (int i = 0; i < 3; i++) {
            names[i].setText(MenuEditActivityOld.MENUS[chosen[i]][0]);
            descriptions[i].setText(MenuEditActivityOld.MENUS[chosen[i]][1]);
        }
    }

    private void goMenu(int index) {
        // chosen is read again at tap time, so the screen opened matches the current selection
        // even if the labels were drawn earlier.
        startActivity(new Intent(getActivity(), MenuEditActivityOld.TARGETS[MenuEditActivityOld.chosen()[index]]));
    }

    void goMenu1() {
        goMenu(0);
    }

    void goMenu2() {
        goMenu(1);
    }

    void goMenu3() {
        goMenu(2);
    }

    void menuguanli() {
        startActivity(new Intent(getActivity(), MenuEditActivityOld.class));
    }

    void goHis() {
        BloodHistory.Launch(getActivity());
    }

    void goDocMsg() {
        // Opens the signed doctor's profile with fromChat set to true; goDocChat leads here as
        // well.
        UserOtherProfileActivity.Launch(getActivity(), doctorId, true);
    }

    void goDocChat() {
        goDocMsg();
    }

    void goDoctor() {
        startActivity(new Intent(getActivity(), DoctorHnlgbActivity.class));
    }

    void gohealth() {
        startActivity(new Intent(getActivity(), HealthJiance.class));
    }

    void gofast() {
        startActivity(new Intent(getActivity(), HealthPinggu.class));
    }

    /** 开启了 GPS 定位才打开卒中急救地图，否则询问是否去开启 */
    void gomap() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; other location providers being on does not count.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(new Intent(getActivity(), StrokeAidMapActivity.class));
        } else {
            // The callback passed to the dialog opens the system location settings screen.
            MyLogUtil.showDialog(getActivity(), "系统检测到未开启GPS定位服务,确定要去开启吗？",
                    () -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        }
    }

    void goMall() {
        MedicalWebActivity.Launch(getActivity(), SystemConfig.MallUrl);
    }

    void infamily() {
        startActivity(new Intent(getActivity(), FamilySignedActivity.class));
    }

    void gojkzq() {
        startActivity(new Intent(getActivity(), KnowledgesHnlgbActivity.class));
    }

    void goKnowledge() {
        // The type extra 1 distinguishes this entry from gojkzq, which opens the same activity
        // without it.
        startActivity(new Intent(getActivity(), KnowledgesHnlgbActivity.class).putExtra("type", "1"));
    }

    /** 离开成员空间：登录账号重新成为当前账号 */
    void finish() {
        // Resetting the key before finishing makes later screens treat the login account as
        // current again.
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", NimUIKit.getAccount());
        getActivity().finish();
    }
}
