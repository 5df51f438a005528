// Stand-in for the okhttputils library (not served by any registry): requests go out through OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS).build();

    public static PostFormBuilder post() {
        return new PostFormBuilder(CLIENT);
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder(CLIENT);
    }
}
