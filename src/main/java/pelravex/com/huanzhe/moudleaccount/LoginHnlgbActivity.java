/*
 * Signs a user in with a phone number and an SMS code, then loads the account and opens the main
 * screen. Tapping the code button validates the number, posts it to the SMS endpoint and, on
 * success, starts a 60-second resend countdown. login() RSA-encrypts the code and passes it to
 * loginBase, which posts to the token endpoint. On success loginBase stores the token and phone in
 * MyPreferenceManager and chains to loginAcc, which fetches the account profile. loginAcc then
 * either runs loginyunxin (IM login) or goes straight to MainActivity, depending on
 * ApiService.yunxin. A CloseEvent with a nonzero type finishes the screen, and seven quick taps on
 * the title open ChangeEnvironmentalActivity.
 */
package pelravex.com.huanzhe.moudleaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.huanzhe.DemoCache;
import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;
import pelravex.com.huanzhe.nim_chat.config.preference.UserPreferences;
import pelravex.com.huanzhe.response.RequestSmsBean;
import pelravex.com.huanzhe.response.res_info_token;
import pelravex.com.huanzhe.response.res_token;
import pelravex.com.huanzhe.util.Base64Util;
import pelravex.com.huanzhe.util.FastClickUtils;
import pelravex.com.huanzhe.util.RsaUitl;
import pelravex.com.huanzhe.util.StringUtil;
import pelravex.com.huanzhe.util.root_emulator.EmulatorCheckCallback;
import pelravex.com.huanzhe.util.root_emulator.EmulatorCheckUtil;
import pelravex.com.huanzhe.util.root_emulator.SecurityCheckUtil;

public class LoginHnlgbActivity extends MyBaseActivity {


    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_pass)
    EditText edpass;
    @BindView(R.id.tx_find)
    TextView txFind;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_code_act_login)
    EditText etCodeActLogin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private boolean autoLogin = false;
    /**
     * Captured in login() so the asynchronous token callback can persist them under KEY_PHONE and
     * KEY_PASS; currentPassword holds the trimmed SMS code, not a typed password.
     */
    private String currentPhone;
    private String currentPassword;
    /**
     * Pending IM login started by loginyunxin; onLoginDone sets it back to null when any of its
     * three callbacks fires.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Non-null only while a resend countdown runs; requestSendSms checks it to avoid starting a
     * second timer, onFinish clears it, and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Trimmed content of the code field; an empty value stops login() before any request is made.
     */
    String usercode = "";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginHnlgbActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_hnlgb);
        // Reset on every creation of this screen, so the flag only becomes true again in
        // loginBase's success branch.
        MyPreferenceManager.getInstance().setBooleanCache("KEY_LOGIN_STATE", false);
        // Must stay paired with the unregister in onDestroy so onEvent(CloseEvent) is delivered
        // only while this activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        MyPreferenceManager.getInstance().getStringCache("KEY_AVATAR");
        edphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the phone number empties the password field. This also fires when
                // onResume writes the saved phone, so the field is empty after each resume until
                // login() refills it from the code field.
                edpass.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The bus finds this handler by its onEvent name. A type of 0 leaves the screen open; any
     * other value finishes it.
     */
    public void onEvent(CloseEvent event) {
        if (event.type != 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Prefills the number saved by loginBase after the last accepted token request; the
        // setText triggers the phone watcher above.
        if (MyPreferenceManager.getInstance().getStringCache("KEY_PHONE") != null) {
            edphone.setText(MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
        }

        if (autoLogin) {
            return;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so its tick and finish callbacks no longer touch tvCode after the
        // activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Routes taps. The forgot link opens RegistActivityMy with type 1, the register link opens
     * RegistNew, the login button runs login(), and the code button first goes through
     * FastClickUtils.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tx_find, R.id.btn_login, R.id.tx_reg, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tx_find:
                startActivity(new Intent(this, RegistActivityMy.class).putExtra("type", 1));
                break;
            case R.id.tx_reg:
                Intent intent = new Intent(this, RegistNew.class);
                startActivity(intent);
                break;
            case R.id.tv_code:
                //判断是否为快速点击
                if (FastClickUtils.isFastClick()) {
                    // Only a true result from isFastClick() lets the send proceed, so that
                    // method's rule decides which taps count.
                    onPreSendSms();
                }
                break;

        }
    }

    /**
     * Checks the network first, then reads both fields and rejects an empty phone or an empty code
     * with a toast. No progress dialog is open yet on these early returns.
     */
    private void login() {
        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }
        currentPhone = edphone.getText().toString().trim();
        // 验证码即登录凭据，由服务器核对
        edpass.setText(etCodeActLogin.getText());
        // Because edpass was just filled from the code field, this is the code text; for example
        // "123456" typed as the code becomes the password sent.
        currentPassword = edpass.getText().toString().trim();
        usercode = etCodeActLogin.getText().toString().trim();
        if (TextUtils.isEmpty(currentPhone)) {
            Toast("请填写手机号码！");
            return;
        }
        if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
            return;
        }

        // Encrypts the code bytes with the Base64-decoded public key from RsaUitl, then
        // Base64-encodes the cipher. A failure here is only logged: no toast appears and loginBase
        // is not called.
        try {
            String encryptedPassword = Base64Util.encode(RsaUitl.encryptByPublicKey(currentPassword.getBytes(), Base64Util.decode(RsaUitl.passpublickey)));
            loginBase(currentPhone, encryptedPassword);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "登录密码转码失败~");
        }
    }

    /**
     * 账号密码登录
     *
     * @param userName 用户名
     * @param passWord 密码
     */
    void loginBase(String userName, String passWord) {
        // The dialog opened here is closed by the error branches below or at the end of the
        // loginAcc / loginyunxin chain.
        showProgressDialog(getString(R.string.Is_landing));
        String url_login = SystemConfig.BaseUrl + "/auth/token";
        // Form post with the phone as username, the encrypted code as password, and a fixed client
        // value.
        OkHttpUtils
                .post()
                .url(url_login)
                .addParams("username", userName)
                .addParams("password", passWord)
                .addParams("client", "YJJK_USER")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        // Compares exact classes, so a subclass of these exceptions falls to the
                        // last branch, which shows the exception class name.
                        if (e.getClass().equals(UnknownHostException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else if (e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接超时！");
                        } else if (e.getClass().equals(ConnectException.class)) {
                            showTip("服务器异常！");
                        } else {
                            showTip("登录失败：" + e.getClass().getName());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG + " loginBase", "response received");
                        try {
                            res_token obj = res_token.parseJson(response);
                            // A success value of "0" means the credentials were accepted. Any
                            // other value shows the server message, or the default text when it is
                            // null.
                            if (TextUtils.equals(obj.getSuccess(), "0")) {
                                // 获取token
                                NimUIKit.token = obj.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", obj.getData().getToken());
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_LOGIN_STATE", true);
                                MyPreferenceManager.getInstance().setIntCache("KEY_FRIST", 1);
                                MyPreferenceManager.getInstance().setStringCache("KEY_RELATIONSHIP", "");
                                // KEY_PHONE is what onResume prefills on the next visit.
                                MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", currentPhone);
                                MyPreferenceManager.getInstance().setStringCache("KEY_PASS", currentPassword);
                                // The dialog stays open here; loginAcc or its follow-up closes it.
                                loginAcc();
                            } else {
                                String ms = "登录失败";
                                if (obj.getMessage() != null) {
                                    ms = obj.getMessage();
                                }
                                showTip(ms);
                                disProgressDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("登录失败");
                            disProgressDialog();
                        }
                    }
                });
    }


    private void loginAcc() {

        // Posts with no parameters. It runs only after loginBase's success branch has stored the
        // token.
        String url = SystemConfig.BaseUrl + "/acc/patient/info/token";
        MyOkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        // Same exact-class mapping of network errors as in loginBase.
                        if (e.getClass().equals(UnknownHostException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else if (e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接超时！");
                        } else if (e.getClass().equals(ConnectException.class)) {
                            showTip("服务器异常！");
                        } else {
                            showTip("登录失败：" + e.getClass().getName());
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e(TAG, response);
                        // The Gson parse is outside any try. A null result, for example from a
                        // "null" body, is handled by the check below.
                        res_info_token obj = new Gson().fromJson(response, res_info_token.class);

                        if (obj != null && (TextUtils.equals(obj.getSuccess(), "0"))) {

                            // The account id is stored three ways: as the NimUIKit account, under
                            // KEY_CHAT_ID, and lower-cased in DemoCache. loginyunxin reads the
                            // DemoCache copy, so an id "AbC1" signs in to IM as "abc1".
                            NimUIKit.setAccount(obj.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache(
                                    "KEY_CHAT_ID", obj.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache(
                                    "KEY_IDCARD", obj.getData().getIdcard());
                            DemoCache.setAccount(obj.getData().getId().toLowerCase());
                            MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(obj.getData()));

                            // When true, loginyunxin closes the dialog and opens MainActivity
                            // itself. When false, the cached profile is loaded and the main screen
                            // opens right away.
                            if (ApiService.yunxin) {
                                loginyunxin();
                            } else {
                                MyUserInfoCache.getInstance().getMyInfo();
                                disProgressDialog();
                                MainActivity.Launch(LoginHnlgbActivity.this, "2");
                                finish();
                            }

                        } else {
                            // The screen stays open with the server message so the user can retry.
                            showTip(obj != null ? obj.getMessage() : "登录失败");
                            disProgressDialog();
                        }


                    }
                });
    }

    /**
     * （2）.登录
     */
    private void loginyunxin() {
        // This is the lower-cased id set in loginAcc; it is paired with the token stored by
        // loginBase.
        final String account = DemoCache.getAccount();
        Log.e(TAG, "loginyunxin");
        loginRequest = NimUIKit.login(new LoginInfo(account, NimUIKit.token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");
                // Closes the dialog before navigation. saveLoginInfo then persists the same
                // account and token to Preferences.
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, NimUIKit.token);

                // 初始化消息提醒
                initNotificationConfig();

                MainActivity.Launch(LoginHnlgbActivity.this, "2");
                finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin errro code=" + code);
                onLoginDone();
                showTip("登录失败云信失败，错误码：" + code);

            }

            @Override
            public void onException(Throwable exception) {
                showTip("登录云信失败！");
                onLoginDone();
            }
        });
    }

    /**
     * Applies the user's notification toggle. If no status-bar config is stored yet, it takes the
     * default from DemoCache and saves it, so later calls find a stored one.
     */
    private void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Shared by all three IM callbacks so each of them clears the request and closes the dialog.
     */
    private void onLoginDone() {
        loginRequest = null;
        disProgressDialog();
    }


    /**
     * 判断设备是否运行在模拟器中
     */
    public static boolean checkIsRunningInEmulator(Context mContext, EmulatorCheckCallback callBack) {
        // Delegates to the singleton check and hands it the callback.
        return EmulatorCheckUtil.getSingleInstance().readSysProperty(mContext, callBack);
    }

    /**
     * 检测设备是否Root
     */
    public static boolean checkIsRoot() {
        return SecurityCheckUtil.getSingleInstance().isRoot();
    }

    /**
     * Window in milliseconds within which all COUNTS taps must fall.
     */
    static final long DURATION = 1000;
    //        用一个数组来存点击时每个索引处对应的时间戳，因为我们要实现的是点击7次触发，所以数组长度为7
    static final int COUNTS = 7;
    /**
     * Uptimes of the last seven title taps, oldest first; slots hold 0 until enough taps have
     * happened.
     */
    long[] mHits = new long[COUNTS];

    /**
     * Example: taps at uptimes 10000, 10100 … 10600 leave mHits[0] = 10000, which is ≥ 10600 −
     * 1000 = 9600, so the screen opens. With only six taps mHits[0] is still 0 and fails the test
     * once uptime exceeds 1000 ms.
     */
    @OnClick(R.id.center_title)
    public void onViewClicked() {
//         mHits数组循环移位，把第二个数（点击的第二次）赋值给第一个数，点击7次的话就是顺次把
        //后边的6个数赋值给前边
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //给数组最后一个数赋值的时间是当前开机时间
        //开机时间的获取是通过SystemClock类的方法获取的,uptimeMills表示
        // 自系统启动以来所经过的时间，不包括深度睡眠中的时间。
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();

//       数组中第一个数（初值为0）如果大于等于 当前开机时间减去1000的话
//         就可以实现1秒钟内点击7次这个条件
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // Zeroing the history means an eighth quick tap cannot retrigger; seven fresh taps are
            // needed.
            mHits = new long[COUNTS];
            startActivity(new Intent(this,ChangeEnvironmentalActivity.class));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onPreSendSms() {
        String phoneNumber = edphone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast(getString(R.string.login_error_phone_not_empty));
            return;
        }
        if (!StringUtil.checkPhoneMobile(phoneNumber)) {
            Toast(getString(R.string.login_error_phone_not_illegal));
            return;
        }
        tvCode.setEnabled(false);
        requestSendSms(phoneNumber);
    }

    /**
     * 请求发送验证码
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)

    private void requestSendSms(final String phoneNumber) {
        // The body is the JSON form of RequestSmsBean, posted as a raw string.
        RequestSmsBean bean = new RequestSmsBean(phoneNumber);
        Gson gson = new Gson();
        try {
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/acc/common/sms/send")
                    .content(gson.toJson(bean)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            tvCode.setEnabled(true);
                            // Unlike the login handlers, a timeout also gets the network message
                            // here; every other error shows the server-error text.
                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else {
                                showTip("服务器错误，发送验证码失败！");
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // If "success" or, below, "message" is missing, getString throws
                                // and the catch re-enables the button.
                                String resultCode = object.getString("success");
                                if ("0".equals(resultCode)) {
                                    // When a countdown is already running, nothing changes; that
                                    // timer's onFinish re-enables the button.
                                    if (mCountDownTimer != null) {
                                        return;
                                    }
                                    tvCode.setEnabled(false);
                                    // 60000 ms total with 1000 ms ticks; integer division turns,
                                    // for example, 59500 ms into the label "59 s".
                                    mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            tvCode.setText(millisUntilFinished / 1000 + " s");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Clearing the field lets the next successful send
                                            // create a fresh timer.
                                            mCountDownTimer = null;
                                            tvCode.setText(getString(R.string.login_get_verify_code));
                                            tvCode.setEnabled(true);
                                        }
                                    };
                                    mCountDownTimer.start();
                                } else {
                                    tvCode.setEnabled(true);
                                    showTip(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                tvCode.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
