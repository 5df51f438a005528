/*
 * Splash screen that decides where the user goes after a two-second wait. Each onStart sends
 * first-time users to GuideActivity. Otherwise it checks runtime permissions, and once they are
 * all granted it starts a CountDownTimer. When the timer finishes, onTimerFinish opens
 * MainActivity or the login screen depending on stored credentials. The timer field is created
 * lazily, reused, and cancelled in onDestroy. isJumpSetting makes the check after a return from
 * system settings show the explanation dialog rather than ask the system again.
 */
package pelravex.com.huanzhe;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moudleaccount.LoginHnlgbActivity;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;
import pelravex.com.huanzhe.util.permisson.PermissionUtils;

public class SplashActivityMy extends MyBaseActivity {
    /**
     * onTick does nothing, so only the 2000 ms total decides when onFinish runs.
     */
    private static final int SLEEP_TIME_ALL = 2000;//启动页总共时间
    private static final int SLEEP_TIME_TICK = 1000;//计时间隔
    /**
     * Created lazily through getTimer at each of the three start points, so one instance is reused
     * across repeated onStart calls.
     */
    private CountDownTimer timer;

    //申请的权限
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };
    /**
     * The result callback uses this code to recognise its own request.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private boolean hasAllPermission = false;
    /**
     * Set to true when the dialog's settings button is tapped, so the next requestPermission call
     * takes the dialog branch.
     */
    private boolean isJumpSetting = false;
    private AlertDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明状态栏
        if(Build.VERSION.SDK_INT>=19) {
            Window window = getWindow();
            // A translucent status bar is requested only on API 19 and above.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Rect visibilityRect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(visibilityRect);
        }
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the flag is not true, the guide opens and the splash finishes without asking for
        // permissions or starting the timer.
        if( !MyPreferenceManager.getInstance().getBooleanCache("KEY_FIRST_USE")){
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        // onStart also runs when the user comes back from system settings, so the permission check
        // repeats each time the screen becomes visible.
        requestPermission();
        // This runs right after requestPermission, whether or not permissions were granted.
        MyUserInfoCache.getInstance().getMyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from starting another activity after this one has been
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //启动页计时结束
    private void onTimerFinish() {
        // ApiService.yunxin picks which stored credentials decide the route. Both branches also
        // require NimUIKit.token to be non-empty.
        if(ApiService.yunxin){
            // For example, with a saved account and token, a non-empty DemoCache account and a
            // non-empty NimUIKit.token, MainActivity opens with "2". If any of them is empty, the
            // login screen opens instead.
            if (canAutoLogin() && !TextUtils.isEmpty(DemoCache.getAccount())
                    && !TextUtils.isEmpty(NimUIKit.token)) {
                MainActivity.Launch(this,"2");
                finish();
            }else{
                startActivity(new Intent(this, LoginHnlgbActivity.class));
                finish();
            }
        }else{
            // This path checks the phone and password cached by MyPreferenceManager instead of the
            // IM account.
            String phone = MyPreferenceManager.getInstance().getStringCache("KEY_PHONE");
            String password = MyPreferenceManager.getInstance().getStringCache("KEY_PASS");
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)  && !TextUtils.isEmpty(NimUIKit.token)) {
                MainActivity.Launch(this,"2");
                finish();
            }else{
                startActivity(new Intent(this, LoginHnlgbActivity.class));
                finish();
            }
        }
    }
    //云信自动登录
    private boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // Both the stored account and the stored token must be non-empty.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }
    //申请权限
    public void requestPermission(){
        // Below API 23 permissions are granted at install time, so the timer starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (timer == null) {
                timer = getTimer();
            }
            timer.start();
            return;
        }
        // 系统版本不低于 23 时，才需要判断权限是否获取
        List<String> permission = new ArrayList<>((int) (BASIC_PERMISSIONS.length / 0.75f + 1));
        for (String permiss : BASIC_PERMISSIONS) {
            // Only permissions that are not yet granted are collected, so the request and the
            // check below cover just those.
            if (ContextCompat.checkSelfPermission(mContext, permiss) != PackageManager.PERMISSION_GRANTED){
                permission.add(permiss);
            }
        }
        if(permission.isEmpty()){//已授权
            if (timer == null) {
                timer = getTimer();
            }
            timer.start();
        }else{
            //未授权
            if(isJumpSetting){//已去设置页返回
                // The user already went to settings and some permissions are still missing, so the
                // dialog is shown again instead of a system request.
                showPermissionDialog();
            }else{
                //请求权限
                ActivityCompat.requestPermissions(this,
                        permission.toArray(new String[permission.size()]),
                        BASIC_PERMISSION_REQUEST_CODE);
            }
        }
    }
    // 申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (BASIC_PERMISSION_REQUEST_CODE == requestCode) {
            // If grantResults is empty, the loop in isAllGranted never runs and it returns true.
            hasAllPermission = isAllGranted(grantResults);
            if (hasAllPermission) {
                if (timer == null) {
                    timer = getTimer();
                }
                timer.start();
            }else{
                // Any denial shows the dialog, and the timer does not start, so the splash waits
                // here.
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog(){
        // This guard stops a second dialog from stacking on top of one already visible when
        // onStart and the result callback both lead here.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new AlertDialog.Builder(mContext).setTitle("权限申请")
                .setMessage("在设置-应用-"+getString(com.baidu.ocr.ui.R.string.app_name)+"-权限中开启定位、获取手机信息、相机、存储权限，以正常使用各项功能")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // The flag is set before opening settings so that the check after the
                            // return takes the dialog branch.
                            isJumpSetting = true;
                            PermissionUtils.toPermissionSetting(SplashActivityMy.this);
                        } catch (NoSuchFieldException e) {
                            // Reflection failures are only logged; the dialog is still dismissed
                            // below.
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        dialogInterface.dismiss();
                    }
                }).create();
        // Back and outside taps cannot close the dialog, so the button is the only way out.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
    }

    private boolean isAllGranted(int[] grantResults) {
        // 判断是否所有的权限都已经授予了
        for (int grant : grantResults) {
            // Returns false at the first result that is not PERMISSION_GRANTED.
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private CountDownTimer getTimer() {
        // Returns a new, unstarted timer; callers call this only while the timer field is null.
        return new CountDownTimer(SLEEP_TIME_ALL, SLEEP_TIME_TICK) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // The routing decision runs once, when the 2000 ms countdown ends.
                onTimerFinish();
            }
        };
    }
}
