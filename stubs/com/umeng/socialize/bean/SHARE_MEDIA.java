package com.umeng.socialize.bean;

// Stand-in for Umeng share's platform list (com.umeng.umsdk:share-core is not served).

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm");

    /** The package of the platform's app. */
    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
