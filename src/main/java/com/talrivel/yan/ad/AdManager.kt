/*
 * Loads CSJ ads through TTAdSdk. Splash ads report their end through an AdListener. Template ads
 * are placed into a container, and that container is cleared when loading fails. Both are skipped
 * for members or when the server config disables ads.
 */
package com.talrivel.yan.ad

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.talrivel.yan.constant.canShowAd
import com.talrivel.yan.constant.isMember

object AdManager {

    private const val SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"
    /**
     * Splash load timeout in milliseconds, passed to loadSplashAd.
     */
    private const val SPLASH_TIMEOUT = 3500

    /**
     * 开屏广告：会员、服务端不允许或加载失败时直接回调 onAdCloseOrNotCanShowAd
     */
    fun loadSplashAd(activity: Activity, container: ViewGroup, listener: AdListener) {
        // The splash also needs the SDK ready. The listener is then called right away so startup
        // can continue.
        if (!canShowAd || isMember() || !TTAdSdk.isSdkReady()) {
            listener.onAdCloseOrNotCanShowAd()
            return
        }
        val slot = AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            // Loading alone shows nothing. Display waits for render success.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

            override fun onSplashLoadFail(error: CSJAdError) = listener.onAdCloseOrNotCanShowAd()

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // The listener is attached before showing, so the caller hears when the ad ends.
                ad.setSplashAdListener { listener.onAdCloseOrNotCanShowAd() }
                ad.showSplashView(container)
            }

            // Load and render failures both end the flow through the same listener call.
            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) = listener.onAdCloseOrNotCanShowAd()
        }, SPLASH_TIMEOUT)
    }

    /**
     * 在 container 中展示一条模板广告，没有广告时清空 container
     */
    @JvmStatic
    fun showAd(container: ViewGroup, codeId: String, activity: Activity) {
        // Members and disabled ads leave the container untouched. The SDK-ready check is not made
        // here.
        if (!canShowAd || isMember()) return
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            // On error, any previously shown ad is removed.
            override fun onError(code: Int, message: String) = container.removeAllViews()

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result changes nothing.
                val ad = ads.firstOrNull() ?: return
                ad.render()
                // Replaces whatever the container held with the new ad's view.
                container.removeAllViews()
                container.addView(ad.expressAdView)
            }
        })
    }
}
