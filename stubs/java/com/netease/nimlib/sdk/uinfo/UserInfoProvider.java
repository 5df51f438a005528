// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): the source of user info.
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
