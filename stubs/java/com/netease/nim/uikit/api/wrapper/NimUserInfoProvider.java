// Stand-in for the NetEase IM UIKit (not served by any registry): the user-info provider handed to the SDK options.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class NimUserInfoProvider implements UserInfoProvider {
    public NimUserInfoProvider(Context context) {
    }
}
