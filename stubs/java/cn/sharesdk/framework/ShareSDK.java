// Stand-in for ShareSDK (a sharing service, not served by any registry): no share platforms exist here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }

    public static Object[] getPlatformList() {
        return new Object[0];
    }
}
