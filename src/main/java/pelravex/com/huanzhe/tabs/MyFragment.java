/*
 * Runs the personal tab: it shows the current account's nickname and avatar above rows that open
 * other screens. updateUI chooses whose profile to show. For the main account it uses the NimUIKit
 * account and shows the two scan rows; otherwise it uses the cached "KEY_CHAT_ID" and hides them.
 * updateUI runs on every resume, on each RefreshEvent from EventBus, and whenever UserInfoHelper
 * reports changed user info. Those two subscriptions are made in onCreateView and removed in
 * onDestroy. The lin_jiayi row asks the server whether the patient has a family doctor team, and
 * the reply's flag decides where to go next.
 */
package pelravex.com.huanzhe.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.DemoCache;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;
import pelravex.com.huanzhe.module_hnlgb.setting.LgbSettingActivity;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.dialog.BarcodeDialog;
import pelravex.com.huanzhe.event.RefreshEvent;
import pelravex.com.huanzhe.modelzxing.activity.CaptureActivity;
import pelravex.com.huanzhe.module_familydoc.FamilyDoctorActivity;
import pelravex.com.huanzhe.module_familydoc.MyFamilyDoc_package;
import pelravex.com.huanzhe.moudledoctor.DocTaskAllActivity;
import pelravex.com.huanzhe.moudledoctor.FamilySignedActivity;
import pelravex.com.huanzhe.moudledoctor.MyDeviceActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.huanzhe.response.res_isFamilyDocTeam;

public class MyFragment extends MyBaseFragment {
    @BindView(R.id.img_avator)
    RoundedImageView avator;
    @BindView(R.id.tx_name)
    TextView tx_name;
    @BindView(R.id.lin_doc)
    LinearLayout doc;
    @BindView(R.id.lin_scan_code)
    LinearLayout lin_scan_code;
    @BindView(R.id.lin_scan_find)
    LinearLayout lin_scan_find;
    @BindView(R.id.tx_doc)
    TextView txdoc;

    /**
     * Undoes both subscriptions taken in onCreateView, so that neither EventBus nor UserInfoHelper
     * keeps calling updateUI on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerObserver(false);
    }

    /**
     * EventBus in the de.greenrobot package finds handlers by the method name onEvent and the
     * parameter type. Renaming this method stops RefreshEvent delivery.
     */
    public void onEvent(RefreshEvent event) {

        updateUI();
    }
    /**
     * Kept in a field so that the same instance is passed to both register and unregister. The
     * account list is ignored: any change triggers a full refresh.
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            updateUI();
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * Both branches write the same two views. They differ only in which account is read and
     * whether the scan-code and scan-find rows are visible.
     */
    private void updateUI() {

        Log.e("MyFragment", "NIM_KIT ACC=" + NimUIKit.getAccount() + "   DemoCache ACC=" + DemoCache.getAccount());
        if (MyPreferenceManager.getInstance().isMainAcc()){
            lin_scan_code.setVisibility(View.VISIBLE);
            lin_scan_find.setVisibility(View.VISIBLE);

            String account=NimUIKit.getAccount();

                MyUserInfoCache.getInstance().setUserNick(account,tx_name);
                MyUserInfoCache.getInstance().setUserAvatar(getContext(), account, avator);
        }else {
            lin_scan_code.setVisibility(View.GONE);
            lin_scan_find.setVisibility(View.GONE);
            // Reads the chat id kept in preferences under "KEY_CHAT_ID". The person and familydoc
            // rows read the same key.
            String account=MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
            MyUserInfoCache.getInstance().setUserNick(account,tx_name);
            MyUserInfoCache.getInstance().setUserAvatar(getContext(), account, avator);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_person, null);
        ButterKnife.bind(this, view);

        // EventBus throws when one subscriber registers twice. The guard matters because
        // onCreateView can run again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Paired with registerObserver(false) in onDestroy.
        registerObserver(true);
        return view;
    }

    @OnClick(R.id.lin_scan_setting)
    void doset() {
        startActivity(new Intent(getActivity(), LgbSettingActivity.class));
    }
    @OnClick(R.id.lin_doc_time)
    void doctime(){
    }

    @OnClick(R.id.lin_doc_task)
    void doctask() {
        startActivity(new Intent(getActivity(), DocTaskAllActivity.class));
    }
    @OnClick(R.id.lin_scan_fav)
    void mufav(){
        Toast.makeText(getActivity(),"正在升级中",Toast.LENGTH_SHORT).show();
    }
    @OnClick(R.id.lin_scan_find)
    void scanfind(){
        startActivity(new Intent(getActivity(), CaptureActivity.class));
    }

    @OnClick(R.id.lin_home)
    void family(){

        startActivity(new Intent(getActivity(), FamilySignedActivity.class));
    }
    @OnClick(R.id.lin_scan_code)
    void scancode(){
        // The barcode dialog is attached to the host activity and shown over this screen.
        BarcodeDialog dialog=new BarcodeDialog(getActivity());
        dialog.show();
    }

    @OnClick(R.id.lin_my_device)
    void my_device(){
        startActivity(new Intent(getActivity(), MyDeviceActivity.class));
    }

    @OnClick(R.id.lin_person)
    void person(){
        UserCurrentProfileActivity.Launch(getActivity(),MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"),true);
    }
    @OnClick(R.id.lin_jiayi)
    void jiayi(){
        isFamilyDocTeam();
    }
    @OnClick(R.id.lin_familydoc)
    void familydoc(){
        MyFamilyDoc_package.Launch(getActivity(),MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));

    }
    @OnClick(R.id.lin_shop)
    void goshop(){
        // Opens the mall page from SystemConfig.MallUrl in the web activity.
        MedicalWebActivity.Launch(getActivity(), SystemConfig.MallUrl);
    }

    /**
     * 观察者
     */

    private void registerObserver(boolean register){
        // true adds the shared observer field and false removes it.
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        }else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * Shows a progress dialog, then posts patientId to the sign-team check endpoint. patientId is
     * the NimUIKit account, not the cached "KEY_CHAT_ID". Both callbacks dismiss the dialog before
     * doing anything else.
     */
    public void isFamilyDocTeam() {
        showProgressDialog("加载中。。。");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/acc/sign/team/exist-sign-team-by-patientid")
                .addParams("patientId", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        // Parse failures and any other exception are printed and told as a
                        // server fault, the same tip as a network error.
                        try {
                            Gson gson=new Gson();
                            // Gson builds the response object from the body. The null check covers
                            // a body that Gson maps to null.
                            res_isFamilyDocTeam re=gson.fromJson(response,res_isFamilyDocTeam.class);
                            if (re!=null){
                                // Only success "0" leads to any action. Any other value returns
                                // silently with the dialog already gone.
                                if (TextUtils.equals(re.success,"0")){
                                    // Flag "0" shows a not-yet-signed toast. "1" opens
                                    // FamilyDoctorActivity with the teamId extra. "2" opens the
                                    // doctor's profile by doctorId. Any other flag does nothing. A
                                    // null data object throws here, and the catch below handles
                                    // it.
                                    if (TextUtils.equals(re.data.flag,"0"))
                                        Toast("抱歉，您还没有进行家庭医生签约");
                                    else if (TextUtils.equals(re.data.flag,"1"))
                                    startActivity(new Intent(getActivity(), FamilyDoctorActivity.class).putExtra("teamId",re.data.teamId));
                                    else if (TextUtils.equals(re.data.flag,"2"))
                                        UserOtherProfileActivity.Launch(getActivity(),re.data.doctorId,true);

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("服务器异常！");
                        }
                    }
                });
    }
}
