/*
 * Throttles clicks app-wide through one static timestamp: isFastClick returns true, and records
 * the time, only when at least 1000 ms have passed since the last true result.
 */
package pelravex.com.huanzhe.util;

/**
 * 防止快速重复点击：距上次有效点击超过间隔时返回 true
 */
public class FastClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
