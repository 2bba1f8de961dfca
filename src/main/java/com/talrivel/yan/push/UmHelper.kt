/*
 * Configures the Umeng analytics and push SDK and the social sharing platform keys. preInit runs
 * synchronously with the app key and channel. init does the full setup off the calling thread: it
 * turns off logging, initializes the common library as a phone device with the push secret,
 * switches page collection to automatic, and then registers the platform keys.
 */
package com.talrivel.yan.push

import android.content.Context
import com.talrivel.yan.util.AppUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UmHelper  {
    private const val TAG = "UmHelper"

    fun initPlatformKeys() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.talrivel.yan.fileProvider")
        PlatformConfig.setQQZone("", "");
        PlatformConfig.setQQFileProvider("com.talrivel.yan.fileProvider")
    }

    /**
     * 初始化友盟
     */
    fun init(context: Context) {
        // The coroutine runs in a fresh IO scope that no lifecycle owns, so init returns at once
        // and callers cannot wait for setup to finish.
        CoroutineScope(Dispatchers.IO).launch {
            UMConfigure.setLogEnabled(false)

            /**
             * 初始化common库
             * 参数1:上下文
             * 参数2:友盟AppKey
             * 参数3:友盟channel
             * 参数4:设备类型
             * 参数5:友盟pushSecret
             */
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", AppUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")

            /**
             * 设置页面采集模式为自动采集
             * */
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // Platform keys are registered only after the common library has been initialized, in
            // the same coroutine.
            initPlatformKeys()
        }
    }

    /**
     * This call runs on the caller's thread and uses the same app key and channel as init.
     */
    fun preInit(context: Context?) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AppUtil.getChannel())
    }

}
