/*
 * Process startup: stores the context, initializes preferences, restores the server addresses and
 * the last account and token, and finally initializes the IM client.
 */
package pelravex.com.huanzhe;

import android.app.Application;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DemoCache.setContext(this);
        // Must come before the preference reads below, which all go through getInstance.
        MyPreferenceManager.init(this);
        // A saved address takes precedence over the resource default.
        SystemConfig.BaseUrl = MyPreferenceManager.getInstance().getStringCache("KEY_BASE_URL", getString(R.string.base_url));
        SystemConfig.FileUrl = MyPreferenceManager.getInstance().getStringCache("KEY_FILE_URL", getString(R.string.file_url));
        // 恢复上次的登录状态
        String account = Preferences.getUserAccount();
        DemoCache.setAccount(account);
        NimUIKit.setAccount(account);
        NimUIKit.token = MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN");
        // Runs last, after the account and token have been restored.
        NIMClient.init(this, null, NimSDKOptionConfig.getSDKOptions(this));
    }
}
