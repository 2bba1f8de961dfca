/*
 * Drives the share dialog from DialogManager and checks that choosing each of its first two items
 * sends a WeChat SendMessageToWX request. Each request must carry the matching transaction and
 * scene, plus the share title and content from the server's app info. A package with WeChat's name
 * and the SDK's expected signature is installed first, and an Activity is set up before the dialog
 * is requested. Each request is rebuilt from the extras of the intent the SDK started.
 */
package com.talrivel.yan.manager

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import com.talrivel.yan.TestBackend
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.http.NetManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    /** Robolectric can't install WeChat: a package under its name and signature lets the SDK send to it. */
    private fun installWeChat() {
        // The signature is read by reflection from the SDK's own static field, so the installed
        // package matches whatever that SDK checks.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(signature))
            })
    }

    @Test
    fun shareSendsAWeChatRequestForFriendAndMoments() {
        // Reading TestBackend.server only initialises it before NetManager's request. appInfo must
        // be filled because the asserts below compare against its share title and content.
        appInfo = runBlocking { TestBackend.server; NetManager.getAppInfo()().data }
        installWeChat()
        Robolectric.buildActivity(Activity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Item 0 is paired with a chat to a friend (WXSceneSession) and item 1 with Moments
        // (WXSceneTimeline); forEachIndexed supplies the item index to click.
        listOf("weChatMessage" to SendMessageToWX.Req.WXSceneSession, "weChatMoments" to SendMessageToWX.Req.WXSceneTimeline)
            .forEachIndexed { item, (transaction, scene) ->
                DialogManager.shareToFriend()
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
                // Idling the main looper runs the click's posted work, so the send has started an
                // activity before it is read.
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity consumes the intent, so each iteration sees only its own
                // send.
                val sent = app.nextStartedActivity
                assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.component!!.className)
                // Req(Bundle) rebuilds the request from the extras, so its fields can be compared
                // directly.
                val req = SendMessageToWX.Req(sent.extras)
                assertEquals(transaction, req.transaction)
                assertEquals(scene, req.scene)
                assertEquals(appInfo.dataDictionary.shareTitle, req.message.title)
                assertEquals(appInfo.dataDictionary.shareContent, req.message.description)
            }
    }
}
