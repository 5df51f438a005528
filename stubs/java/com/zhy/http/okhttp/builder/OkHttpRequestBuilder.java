// Stand-in for the okhttputils library: the common part of a request builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    private final OkHttpClient client;
    private final Request.Builder request = new Request.Builder();

    protected OkHttpRequestBuilder(OkHttpClient client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        request.url(url);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        request.header(name, value);
        return (T) this;
    }

    protected abstract RequestBody body();

    public RequestCall build() {
        // This always builds a POST, while the library's base builder also serves its GET builder.
        return new RequestCall(client, request.post(body()).build());
    }
}
