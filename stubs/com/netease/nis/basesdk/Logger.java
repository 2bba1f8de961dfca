package com.netease.nis.basesdk;

// Stand-in for NetEase's SDK logger (io.github.yidun:quicklogin is not served).

import android.util.Log;

public final class Logger {

    private static final String TAG = "QuickLogin";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
