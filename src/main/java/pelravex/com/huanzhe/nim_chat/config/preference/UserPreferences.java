/*
 * Keeps notification settings in the preferences file from Preferences: a toggle read with a
 * default of on, and a status-bar notification config stored as one JSON string. setStatusConfig
 * writes six config fields and getStatusConfig rebuilds a new config from them, so fields not in
 * the JSON keep the new object's defaults.
 */
package pelravex.com.huanzhe.nim_chat.config.preference;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的消息提醒设置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /** 保存为 JSON；入口、折叠和颜色每次启动都会重置，不保存 */
    public static void setStatusConfig(StatusBarNotificationConfig config) {
        JSONObject json = new JSONObject();
        try {
            json.put("smallIconId", config.notificationSmallIconId);
            // A null sound removes the key instead of storing it, which is why getStatusConfig
            // reads it with optString and a null fallback.
            json.put("sound", config.notificationSound);
            json.put("ledARGB", config.ledARGB);
            json.put("ledOnMs", config.ledOnMs);
            json.put("ledOffMs", config.ledOffMs);
            json.put("showBadge", config.showBadge);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Preferences.getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, json.toString()).apply();
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String value = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Nothing saved yet yields null, so callers must supply their own config in that case.
        if (value == null) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        try {
            JSONObject json = new JSONObject(value);
            config.notificationSmallIconId = json.getInt("smallIconId");
            config.notificationSound = json.optString("sound", null);
            config.ledARGB = json.getInt("ledARGB");
            config.ledOnMs = json.getInt("ledOnMs");
            config.ledOffMs = json.getInt("ledOffMs");
            config.showBadge = json.getBoolean("showBadge");
        } catch (JSONException e) {
            return null;
        }
        return config;
    }
}
