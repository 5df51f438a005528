// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): a request that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);

    boolean abort();
}
