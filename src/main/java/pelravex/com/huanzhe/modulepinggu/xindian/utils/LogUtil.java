/*
 * Logs at error level, either straight to the platform log or, when whole is true, through
 * MyLogUtil. The two-argument form always uses the platform log.
 */
package pelravex.com.huanzhe.modulepinggu.xindian.utils;

import pelravex.com.huanzhe.util.MyLogUtil;

public class LogUtil {
    public static void e(String tag, String msg) {
        e(tag, msg, false);
    }

    /** whole 为 true 时长日志分段打印完整 */
    public static void e(String tag, String msg, boolean whole) {
        if (whole) {
            MyLogUtil.e(tag, msg);
        } else {
            android.util.Log.e(tag, msg);
        }
    }
}
