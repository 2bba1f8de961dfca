package com.bytedance.sdk.openadsdk;

// Stand-in for the Pangle ad SDK entry point (com.pangle.cn:ads-sdk-pro is not served). It initialises and
// reports to the callback, but it serves no ad: every load ends in the listener's error callback.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {

    /** Result of {@link #start}, delivered on the main thread. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static Context context;
    private static TTAdConfig config;
    private static boolean ready;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context.getApplicationContext();
        TTAdSdk.config = config;
    }

    /** Success once {@link #init} got a config with an app id; fail(TTAdNative.NOT_READY, ...) otherwise. */
    public static void start(final Callback callback) {
        final boolean ok = context != null && config != null && !TextUtils.isEmpty(config.getAppId());
        ready = ok;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) callback.success();
                else callback.fail(TTAdNative.NOT_READY, "init: missing context or app id");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
