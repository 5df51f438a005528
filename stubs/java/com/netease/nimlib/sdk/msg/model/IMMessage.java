// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): a message.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
