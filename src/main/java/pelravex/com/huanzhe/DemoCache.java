/*
 * Static holders for the application context, the current account and the status bar notification
 * config, shared across the app; MyApplication sets the context and account at startup.
 */
package pelravex.com.huanzhe;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context, so an activity passed in is not held alive.
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
