/*
 * Keeps user profiles in memory by account id and loads the signed-in user's own profile from the
 * server. getMyInfo posts to /acc/patient/info/token. On a success value of "0" it stores the data
 * object as JSON in preferences and in the map, then notifies the UI kit. getUserInfo looks in the
 * map first and, for the signed-in account only, falls back to the stored JSON, so that profile is
 * found even while the map is empty. The avatar and nickname setters build on that lookup.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.media.GlideApp;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;

/**
 * 用户信息缓存：登录用户的信息来自 /acc/patient/info/token
 */
public class MyUserInfoCache {
    private static final MyUserInfoCache instance = new MyUserInfoCache();
    /**
     * Lives only as long as the process and is filled by putUserInfo.
     */
    private final Map<String, MyUserInfo> cache = new HashMap<>();

    public static MyUserInfoCache getInstance() {
        return instance;
    }

    /** 获取并缓存登录用户的信息 */
    public void getMyInfo() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/patient/info/token").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Any other success value leaves both caches unchanged; parse failures
                            // are only printed.
                            if ("0".equals(object.getString("success"))) {
                                String data = object.getJSONObject("data").toString();
                                MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", data);
                                putUserInfo(new Gson().fromJson(data, MyUserInfo.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void putUserInfo(MyUserInfo info) {
        cache.put(info.id, info);
        // Tells the UI kit to refresh views that show this account.
        UserInfoHelper.notifyChanged(info.id);
    }

    public MyUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        MyUserInfo info = cache.get(account);
        String mine = MyPreferenceManager.getInstance().getStringCache("KEY_MYINFO_CACHE");
        // The stored JSON is parsed again on each miss and is not put into the map.
        if (info == null && account.equals(NimUIKit.getAccount()) && !TextUtils.isEmpty(mine)) {
            info = new Gson().fromJson(mine, MyUserInfo.class);
        }
        return info;
    }

    public void setUserAvatar(Context context, String account, ImageView imageView) {
        MyUserInfo info = getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.avatar)) {
            GlideApp.with(context).load(info.avatar).placeholder(R.mipmap.icon).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.icon);
        }
    }

    public void setUserNick(String account, TextView textView) {
        MyUserInfo info = getUserInfo(account);
        // With no profile or an empty name the account id itself is shown, e.g. account abc with
        // no cached name displays abc.
        textView.setText(info != null && !TextUtils.isEmpty(info.name) ? info.name : account);
    }
}
