/*
 * Homocysteine result screen. Its launcher starts this subclass with the same extras
 * ShenghuaResult reads.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua;

import android.app.Activity;

/**
 * 同型半胱氨酸结果
 */
public class ShenghuaTongxing extends ShenghuaResult {

    public static void LaunchForShow(Activity activity, String value, int type, String result, String unit) {
        show(activity, ShenghuaTongxing.class, value, type, result, unit);
    }
}
