package com.bytedance.sdk.openadsdk;

// Stand-in for Pangle's ad loader (the ad SDK is not served): it never has an ad to give, so every load
// ends, on the main thread, in the listener's error callback.

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {

    /** Pangle's "no ad filled" code. */
    public static final int NO_AD = 20001;
    /** Asked before {@link TTAdSdk#start} succeeded. */
    public static final int NOT_READY = 4000;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeoutMillis) {
        final CSJAdError error = noAd(adSlot);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(error);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        final CSJAdError error = noAd(adSlot);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error.getCode(), error.getMsg());
            }
        });
    }

    private static CSJAdError noAd(AdSlot adSlot) {
        if (!TTAdSdk.isSdkReady()) return new CSJAdError(NOT_READY, "sdk not ready");
        return new CSJAdError(NO_AD, "no ad for code id " + (adSlot == null ? null : adSlot.getCodeId()));
    }
}
