/*
 * Backs the personal-profile tab: it shows the signed-in user's name and account, counts
 * measurement records not yet uploaded, and routes taps to settings, web pages, scanning, QR
 * sharing, updates and logout. The account id cached under KEY_CHAT_ID drives onResume, and
 * missing profile data for it triggers onLogout, which blanks the cached keys, posts a CloseEvent
 * and logs out of the chat service. A font-size switch is read from the server when the view is
 * created and written back through postZiti. The unsynced count is recomputed off the main thread
 * by LoadNoUpDataTask on every resume.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.huanzhe.MyApplication;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.modelzxing.activity.CaptureActivity;
import pelravex.com.huanzhe.module_autosys.AutoSys_Upload;
import pelravex.com.huanzhe.module_hnlgb.MedicalWebActivity;
import pelravex.com.huanzhe.module_hnlgb.WVJB.QRcodeUtil;
import pelravex.com.huanzhe.module_hnlgb.setting.LgbSettingActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;
import pelravex.com.huanzhe.setting.AccountManager;
import pelravex.com.huanzhe.util.update.UpdateApp;

public class hnlgbMyFragment extends MyBaseFragment {
    View content;

    @BindView(R.id.img_avator)
    RoundedImageView imgAvator;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tx_doc)
    TextView txDoc;
    @BindView(R.id.tx_version)
    TextView txversion;
    @BindView(R.id.lin_scan_code)
    LinearLayout linScanCode;
    @BindView(R.id.lin_scan_fav)
    LinearLayout linScanFav;
    @BindView(R.id.lin_scan_baogao)
    LinearLayout linScanBaogao;
    @BindView(R.id.lin_scan_jifen)
    LinearLayout linScanJifen;
    @BindView(R.id.lin_scan_dingdan)
    LinearLayout linScanDingdan;
    @BindView(R.id.lin_scan_setting)
    LinearLayout linScanSetting;
    @BindView(R.id.lin_person)
    LinearLayout linPerson;
    @BindView(R.id.lin_scan_yijian)
    LinearLayout linScanYijian;
    @BindView(R.id.tv_numtongbu)
    TextView  tvNumtongbu;
    @BindView(R.id.bt_ziti)
    Button btZiti;
    @BindView(R.id.swith_ziti)
    SwitchCompat  swithZiti;


    /**
     * Each list holds unsynced records of one measurement group; the background task replaces them
     * and onPostExecute sums their sizes. They start empty so the sum is defined if a query throws
     * before assigning.
     */
    List<Measurerecord> xueyadatas = new ArrayList<>();
    List<Measurerecord> tiwendatas = new ArrayList<>();
    List<Measurerecord> shenghuadatas = new ArrayList<>();
    List<Measurerecord> xueyangdatas = new ArrayList<>();
    List<Measurerecord> xuetangdatas = new ArrayList<>();
    List<Measurerecord> feigongdatas = new ArrayList<>();
    protected DataBaseHelper dataBaseHelper;
    /**
     * Holds the most recently started count task; onResume overwrites it with a new one each time.
     */
    private LoadNoUpDataTask task;

    /**
     * Kept as a field so the share button's listener in showQCdialog can dismiss the dialog it was
     * created in.
     */
    private Dialog dialog;

    /**
     * Creates the fragment with an empty arguments Bundle; no arguments are read in this class.
     */
    public static hnlgbMyFragment newInstance() {
        Bundle args = new Bundle();
        hnlgbMyFragment fragment = new hnlgbMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view. getZiti
        // runs after binding because its callback sets swithZiti.
        content = inflater.inflate(R.layout.frag_hnlgb_person, container,false);
        ButterKnife.bind(this, content);
        getZiti();
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // KEY_CHAT_ID is one of the keys removeLoginState blanks, so after a logout this lookup
        // uses an empty id.
        String currentAccount = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
        MyUserInfo mUserInfo = MyUserInfoCache.getInstance().getUserInfo(currentAccount);
        // No cached profile for the account is treated as a lost session and logs the user out.
        // Name and phone are only written when non-empty, otherwise the layout's existing text
        // stays.
        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.name)) {
                txName.setText(mUserInfo.name);
            }
            if (!TextUtils.isEmpty(mUserInfo.phone)) {
                txDoc.setText("账号：" + mUserInfo.phone);
            }
        }else{
            //用户信息为空的处理
            onLogout();
        }
        // Runs even after onLogout. A fresh task is started on every resume, so the count is
        // recomputed each time the tab comes back to the foreground.
        MyUserInfoCache.getInstance().setUserAvatar(getContext(), currentAccount, imgAvator);
        task = new LoadNoUpDataTask();
        task.execute();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * One handler for all listed views, dispatched by id; an id with no case below, as
     * lin_personal_data, falls through the switch with no effect.
     */
    @OnClick({  R.id.btn_logout, R.id.lin_scan_baogao, R.id.lin_scan_code, R.id.lin_personal_data, R.id.lin_scan_jifen, R.id.lin_scan_fav, R.id.lin_scan_dingdan, R.id.lin_online_mall, R.id.lin_management, R.id.lin_setting, R.id.lin_person, R.id.lin_scan_yijian,R.id.bt_ziti, R.id.lin_scan_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_scan_yijian:
                Intent  txlIntent=new Intent(getActivity(), AutoSys_Upload.class);
                startActivity(txlIntent);
                break;
            case R.id.bt_ziti:
                // The button toggles the switch through the server. A checked switch sends "1"
                // and, once the server accepts, ends unchecked; an unchecked one sends "2" and
                // ends checked. Nothing changes until the response arrives.
                if(swithZiti.isChecked()){
                  postZiti("1");
                }else{
                    postZiti("2");
                }
                break;
            case R.id.lin_setting:
               Intent intent=new Intent(getActivity(), LgbSettingActivity.class);
               startActivity(intent);
                break;
            case R.id.lin_scan_jifen:
                // The credit page gets the current chat account appended as patientId; the other
                // web entries open fixed paths under BaseUrl or the mall URL.
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/acc/credit/index?patientId=" + NimUIKit.getAccount() );
                break;
            case R.id.lin_scan_dingdan:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/acc/settings/aboutUs");
                break;

            case R.id.lin_scan_fav:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.BaseUrl + "/acc/accCollect/to-myCollect" );
                break;
            case R.id.btn_logout:
                onLogout();
                break;
            case R.id.lin_online_mall:
                MedicalWebActivity.Launch(getActivity(), SystemConfig.MallUrl);
                break;
            case R.id.lin_management:
                startActivity(new Intent(getActivity(), AccountManager.class));
                break;
            case R.id.lin_person:
                   UserCurrentProfileActivity.Launch(getActivity(),MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"),true);
                break;
            case R.id.lin_scan_scan:
               startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.lin_scan_code:
                // The QR dialog needs a cached profile with a non-empty name for the current
                // account, looked up twice here; otherwise only a toast is shown.
                if(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount())!=null && !TextUtils.isEmpty(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name)){
                    showQCdialog();
                }else{
                    Toast.makeText(getActivity(), "用户信息获取失败！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lin_scan_baogao:
                // Constructed only for its side effects; the instance is not kept.
                new UpdateApp(getActivity(), true);
                break;

        }
    }


    /**
     * Stored credentials are blanked first, then CloseEvent(4) goes to EventBus subscribers, then
     * the chat SDK session is logged out and the login flag is cleared.
     */
    private void onLogout() {
        removeLoginState();
        EventBus.getDefault().post(new CloseEvent(4));
        NIMClient.getService(AuthService.class).logout();
        MyPreferenceManager.getInstance().setBooleanCache("KEY_LOGIN_STATE", false);
    }


    private void showQCdialog() {
        // Cancelable by back press and by touching outside. It is shown before its child views are
        // filled, so the avatar, nickname and QR image are set on an already visible dialog.
        dialog = new Dialog(_mActivity, R.style.dialog_one);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_barcode_new, null);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();
        ImageView img_erweima = dialogView.findViewById(R.id.img_myqr);
        CircleImageView img_avatar = dialogView.findViewById(R.id.img_avator);
        Button btn_share = dialogView.findViewById(R.id.btn_share);
        TextView tx_nick = dialogView.findViewById(R.id.tx_nick);

        MyUserInfoCache.getInstance().setUserAvatar(getActivity(),NimUIKit.getAccount(),img_avatar);
        MyUserInfoCache.getInstance().setUserNick(NimUIKit.getAccount(),tx_nick);

        // Encodes the text xjlgbId= followed by the current account at 400 by 400 pixels, then
        // addLogo combines it with the app icon.
        Bitmap qrcode =QRcodeUtil.generateBitmap("xjlgbId="+ NimUIKit.getAccount(),400,400);
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.app_icon);
        Bitmap bitmap = QRcodeUtil.addLogo(qrcode,mBitmap);
        img_erweima.setImageBitmap(bitmap);
        // The composed bitmap is passed to saveBitmap but not to showShare, which is called with
        // null and false.
        QRcodeUtil.saveBitmap(bitmap);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share SDK is initialised on every tap before sharing, and the dialog is
                // dismissed right after showShare returns.
                ShareSDK.initSDK(getContext());
                ShareSDK.getPlatformList();
                QRcodeUtil.showShare(getContext(),null,false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes empty strings to the saved user token and to six cached keys; the login flag itself
     * is cleared separately in onLogout.
     */
    private void removeLoginState() {
        Preferences.saveUserToken("");
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", "");
        MyPreferenceManager.getInstance().setStringCache("KEY_RELATIONSHIP", "");
        MyPreferenceManager.getInstance().setStringCache("KEY_NAME", "");
        MyPreferenceManager.getInstance().setStringCache("KEY_PASS", "");
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", "");
        MyPreferenceManager.getInstance().setStringCache("KEY_IDCARD", "");

    }

    /**统计本地未同步的测量数据*/
    class LoadNoUpDataTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs six queries for records with upNet 0, newest date first: types 21, 22, 0, 2 and 1
         * each alone, and for shenghuadatas a between 4 and 20 chained with or on 24 and 23, then
         * and on upNet. A SQLException stops at the failing query, so earlier lists hold new
         * results and later ones keep their previous contents. The result is always 0 and is not
         * used.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            try {
                tiwendatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 21).and().eq("upNet", 0).query();
                feigongdatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 22).and().eq("upNet", 0).query();
                xueyadatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("upNet", 0).query();
                xueyangdatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 2).and().eq("upNet", 0).query();
                shenghuadatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().between("type", 4, 20).or().eq("type", 24).or().eq("type", 23).and().eq("upNet", 0).query();
                xuetangdatas = DataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 1).and().eq("upNet", 0).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Sums the six list sizes on the main thread. For example, sizes 2, 0, 3, 0, 1, 0 give
            // 6 and the text 6条数据未同步, while a zero total shows the all-synced message instead.
            int count = 0;
            count = count + tiwendatas.size();
            count = count + feigongdatas.size();
            count = count + xueyadatas.size();
            count = count + xueyangdatas.size();
            count = count + shenghuadatas.size();
            count = count + xuetangdatas.size();
            if (count == 0) { //所有数据已经同步
                tvNumtongbu.setText("所有数据已同步至服务器");
            } else {
                tvNumtongbu.setText(count + "条数据未同步");
            }
        }
    }

        /**
     * 获取自定义的字体样式
     * */
    private void getZiti() {
        // Each callback dismisses the progress dialog before anything else, so a network error or
        // a JSON failure still closes it.
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl +
                        "/acc/settings/get-font"
                )
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            // getString throws when success or message is absent, so such a
                            // response only prints the exception and leaves the switch as it was.
                            // A success of the string 0 means the call worked; any other value
                            // shows message through showTip.
                            String success = json.getString("success");
                            String message = json.getString("message");
                            if ("0".equals(success)) {
                                // A saved size of "1" means unchecked and any other value means
                                // checked, the same mapping postZiti applies after a successful
                                // set.
                                if(json.getJSONObject("data").getString("size").equals("1")){
                                    swithZiti.setChecked(false);
                                }else{
                                    swithZiti.setChecked(true);
                                }
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置自定义的字体样式
     * */
    private void postZiti(String size) {
        // size is sent as the only form parameter; onViewClicked passes either "1" or "2".
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl +
                        "/acc/settings/set-font"
                )
                    .addParams("size",size)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            String success = json.getString("success");
                            String message = json.getString("message");
                            // Read only to require a data field: if it is missing, getString
                            // throws and the switch is not updated even when success is 0.
                            json.getString("data");
                            if ("0".equals(success)) {
                               // The switch follows the size that was sent, not a value from the
                               // response.
                               if(size.equals("1")){
                                   swithZiti.setChecked(false);
                               }else{
                                   swithZiti.setChecked(true);
                               }
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
