// Stand-in for the NetEase IM SDK (a sign-in/messaging service; the served 3.2.0 lacks these members): a private deployment's server addresses.
package com.netease.nimlib.sdk;

public class ServerAddresses {
    public String lbs;
    public String defaultLink;
}
