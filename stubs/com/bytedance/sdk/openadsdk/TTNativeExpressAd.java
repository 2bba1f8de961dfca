package com.bytedance.sdk.openadsdk;

// Stand-in for Pangle's express (template) ad (the ad SDK is not served; this stand-in never loads one).

import android.view.View;

public interface TTNativeExpressAd {

    void render();

    View getExpressAdView();

    void destroy();
}
