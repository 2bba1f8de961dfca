/*
 * Each setter only copies its arguments into the public static fields, with no checks.
 */
package com.umeng.socialize;

// Stand-in for Umeng share's platform keys (com.umeng.umsdk:share-core is not served): it keeps what it is given.

public final class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String weixinFileProvider;
    public static String qqAppId;
    public static String qqAppKey;
    public static String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
