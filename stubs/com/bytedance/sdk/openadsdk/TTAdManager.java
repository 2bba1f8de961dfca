package com.bytedance.sdk.openadsdk;

// Stand-in for Pangle's ad manager (the ad SDK is not served).

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
