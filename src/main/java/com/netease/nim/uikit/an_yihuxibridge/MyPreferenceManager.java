/*
 * Process-wide wrapper around one private SharedPreferences file. init must run before
 * getInstance, which otherwise returns null; the typed getters and setters read and write named
 * keys in that file.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 本地缓存
 */
public class MyPreferenceManager {
    private static MyPreferenceManager instance;
    private final SharedPreferences sp;

    private MyPreferenceManager(Context context) {
        sp = context.getSharedPreferences("xjlgb_cache", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Holding the application context keeps the preferences from pinning an activity; calling
        // init again replaces the instance.
        instance = new MyPreferenceManager(context.getApplicationContext());
    }

    public static MyPreferenceManager getInstance() {
        return instance;
    }

    public String getStringCache(String key) {
        return sp.getString(key, null);
    }

    public String getStringCache(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setStringCache(String key, String value) {
        // apply writes to disk in the background, and a read right after it already sees the new
        // value in memory.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBooleanCache(String key) {
        return sp.getBoolean(key, false);
    }

    public void setBooleanCache(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getIntCache(String key) {
        return sp.getInt(key, 0);
    }

    public void setIntCache(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** 当前使用的账号（KEY_CHAT_ID）是否为登录账号 */
    public boolean isMainAcc() {
        String account = getStringCache("KEY_CHAT_ID");
        // False when no chat account is cached; calling equals on the cached side means a null SDK
        // account simply gives false.
        return account != null && account.equals(NimUIKit.getAccount());
    }
}
