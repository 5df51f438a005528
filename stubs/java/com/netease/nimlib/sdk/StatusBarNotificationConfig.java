// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): the status bar notification settings.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public String notificationSound;
    public boolean notificationFolded;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean showBadge;
}
