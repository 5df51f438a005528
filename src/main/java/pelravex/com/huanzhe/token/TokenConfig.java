/*
 * Reports whether a login token is cached by reading the "KEY_TOKEN" preference; a null or empty
 * string counts as no token.
 */
package pelravex.com.huanzhe.token;

import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

/**
 * 常量
 */
public class TokenConfig {

    /**
     * 是否有Token
     * @return
     */
    public static boolean isHaveToken(){
        boolean haveToken = false;
        String token = MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN");
        if (!TextUtils.isEmpty(token)) {
            haveToken = true;
        }
        return haveToken;
    }
}
