/*
 * Shares the app to a WeChat chat or to Moments, using share text and a link from the stored
 * server config.
 */
package com.talrivel.yan.manager

import android.app.AlertDialog
import com.common.frame.lifecycle.ActivityManager
import com.talrivel.yan.MyApp
import com.talrivel.yan.constant.appInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object DialogManager {

    /**
     * 分享应用到微信好友或朋友圈，内容取服务端配置的分享信息
     */
    fun shareToFriend() {
        // Without a current activity, no dialog appears.
        val activity = ActivityManager.getCurrentActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle("分享到")
            .setItems(arrayOf("微信好友", "朋友圈")) { _, which ->
                val info = appInfo.dataDictionary
                val message = WXMediaMessage(WXWebpageObject(info.shareUrl)).apply {
                    title = info.shareTitle
                    description = info.shareContent
                }
                // If the WeChat API was never created, nothing is sent.
                MyApp.wxApi?.sendReq(SendMessageToWX.Req().apply {
                    transaction = if (which == 0) "weChatMessage" else "weChatMoments"
                    this.message = message
                    // Item 0 sends to a chat session. Item 1 posts to Moments.
                    scene = if (which == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                })
            }
            .show()
    }
}
