package com.netease.nim.uikit.an_yihuxibridge;

/**
 * 接口开关
 */
public class ApiService {
    /** 登录时同时登录云信 */
    public static boolean yunxin = true;
}
