package com.bytedance.sdk.openadsdk;

// Stand-in for Pangle's splash ad (the ad SDK is not served; this stand-in never loads one).

import android.view.ViewGroup;

public interface CSJSplashAd {

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad);
    }
}
