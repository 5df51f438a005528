// Stand-in for the NetEase IM UIKit (not served by any registry): the observer of user-info changes.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public class UserInfoObservable {
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }
}
