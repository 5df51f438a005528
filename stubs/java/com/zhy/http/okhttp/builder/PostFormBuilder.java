// Stand-in for the okhttputils library: a form POST.
package com.zhy.http.okhttp.builder;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final FormBody.Builder form = new FormBody.Builder();

    public PostFormBuilder(OkHttpClient client) {
        super(client);
    }

    public PostFormBuilder addParams(String key, String value) {
        // Repeated keys are all sent here, while the library keeps only the last value for a key.
        form.add(key, value == null ? "" : value);
        return this;
    }

    @Override
    protected RequestBody body() {
        return form.build();
    }
}
