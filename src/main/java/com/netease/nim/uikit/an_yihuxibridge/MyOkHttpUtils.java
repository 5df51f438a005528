/*
 * Builds form and string POST requests on one shared OkHttp client, each stamped with the cached
 * token in the Authorization header.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import pelravex.com.huanzhe.token.TokenInterceptor;

/**
 * 带 token 的请求：请求头 Authorization 为缓存的 token，token 过期时由 TokenInterceptor 刷新
 */
public class MyOkHttpUtils {
    /**
     * Shared by every request from this class; the interceptor sees each call, and reads may wait
     * up to 60 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new TokenInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static PostFormBuilder post() {
        return new PostFormBuilder(CLIENT).addHeader("Authorization", token());
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder(CLIENT)
                .addHeader("Authorization", token());
    }

    private static String token() {
        String token = MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN");
        // With no cached token the header value is an empty string rather than null.
        return token == null ? "" : token;
    }
}
