// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): the answer of a request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
