// Stand-in for the NetEase IM UIKit (not served by any registry): tells the registered observers when cached user info changes.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.model.user.UserInfoObservable.UserInfoObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoHelper {
    private static final List<UserInfoObserver> observers = new ArrayList<>();

    public static void registerObserver(UserInfoObserver observer) {
        observers.add(observer);
    }

    public static void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    public static void notifyChanged(String account) {
        for (UserInfoObserver observer : new ArrayList<>(observers)) {
            observer.onUserInfoChanged(Collections.singletonList(account));
        }
    }
}
