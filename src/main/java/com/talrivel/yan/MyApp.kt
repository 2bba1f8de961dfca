/*
 * Application entry point. onCreate sets up shared helpers, the WeChat API and UmHelper's
 * pre-step. The ad SDK and UmHelper.init wait until init is called.
 */
package com.talrivel.yan

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.utils.Utils
import com.hjq.toast.ToastUtils
import com.talrivel.yan.ad.AdInitCallback
import com.talrivel.yan.push.UmHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApp : Application() {

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val AD_APP_ID = "YOUR_PANGLE_APP_ID"

        /**
         * Set at the start of onCreate. Reading it earlier throws.
         */
        lateinit var instance: MyApp
            private set

        /**
         * Null until onCreate. Callers such as DialogManager skip sharing while it is null.
         */
        var wxApi: IWXAPI? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Runs before other setup so Utils.getApp returns this instance without reflection.
        Utils.init(this)
        ToastUtils.init(this)
        // Creates the WeChat API and registers the app id once per process start.
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true).apply { registerApp(WECHAT_APP_ID) }
        UmHelper.preInit(this)
    }

    /**
     * 同意隐私协议后初始化三方 SDK；广告 SDK 初始化结束（成功或失败）后发出 "adLoad"
     */
    fun init() {
        UmHelper.init(this)
        // Ad SDK config uses the app's name from resources.
        TTAdSdk.init(this, TTAdConfig.Builder().appId(AD_APP_ID).appName(getString(R.string.app_name)).build())
        TTAdSdk.start(AdInitCallback())
    }
}
