/*
 * Posts an "adLoad" MessageEvent on the default EventBus when the ad SDK has finished starting.
 */
package com.talrivel.yan.ad

import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

object AdSdkInitializer {

    /**
     * 广告 SDK 初始化结束：启动页收到 "adLoad" 后继续
     */
    @JvmStatic
    fun onInitFinished() {
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }
}
