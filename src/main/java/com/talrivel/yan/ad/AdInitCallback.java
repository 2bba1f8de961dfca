/*
 * Calls AdSdkInitializer.onInitFinished whether the ad SDK's initialization fails or succeeds,
 * discarding the failure code and message.
 */
package com.talrivel.yan.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdInitCallback implements TTAdSdk.Callback {

    @Override
    public final void fail(int code, String msg) {
        AdSdkInitializer.onInitFinished();
    }

    @Override
    public final void success() {
        AdSdkInitializer.onInitFinished();
    }
}
