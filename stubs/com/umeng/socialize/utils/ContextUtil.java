// Stand-in for Umeng share's com.umeng.socialize.utils.ContextUtil (share-core is not served).
package com.umeng.socialize.utils;

import android.content.Context;

/** Holds the application context that the share SDK was started with. */
public final class ContextUtil {

    private static Context context;

    public static void setContext(Context context) {
        ContextUtil.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
