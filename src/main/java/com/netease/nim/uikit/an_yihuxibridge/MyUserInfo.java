/*
 * Gson fills these public fields from the JSON object keys with the same names.
 */
package com.netease.nim.uikit.an_yihuxibridge;

/**
 * 用户信息
 */
public class MyUserInfo {
    public String id;
    public String name;
    public String phone;
    public String avatar;
}
