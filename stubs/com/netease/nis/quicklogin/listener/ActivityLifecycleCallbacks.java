package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

import android.app.Activity;

/** Lifecycle of the login page, for the app's own additions. */
public interface ActivityLifecycleCallbacks {

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
