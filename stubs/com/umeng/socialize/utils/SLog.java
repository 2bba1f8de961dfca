// Stand-in for Umeng share's com.umeng.socialize.utils.SLog (share-core is not served).
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {

    public static void error(String message, Throwable throwable) {
        Log.e("UMSocialize", message, throwable);
    }
}
