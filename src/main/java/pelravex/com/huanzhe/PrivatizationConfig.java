/*
 * Reads optional private-deployment IM settings from preferences; each getter returns null when
 * nothing is saved, leaving the SDK defaults in place.
 */
package pelravex.com.huanzhe;

import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nimlib.sdk.ServerAddresses;

/**
 * 云信私有化配置：未设置时为空，SDK 使用默认值
 */
class PrivatizationConfig {

    static String getAppKey() {
        return MyPreferenceManager.getInstance().getStringCache("KEY_PRIVATE_APPKEY");
    }

    static ServerAddresses getServerAddresses() {
        String lbs = MyPreferenceManager.getInstance().getStringCache("KEY_PRIVATE_LBS");
        // A missing or empty address yields null; when it is set, the default link may still be
        // null.
        if (TextUtils.isEmpty(lbs)) {
            return null;
        }
        ServerAddresses addresses = new ServerAddresses();
        addresses.lbs = lbs;
        addresses.defaultLink = MyPreferenceManager.getInstance().getStringCache("KEY_PRIVATE_LINK");
        return addresses;
    }
}
