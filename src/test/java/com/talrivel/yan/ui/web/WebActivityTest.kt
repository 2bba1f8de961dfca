/*
 * Tests WebActivity's page loading, its JavaScript bridge registered as App, its error page, and
 * the bridge's jump to the Mine tab of MainActivity. The page helper builds the activity with url
 * and title extras. The web client's callbacks are then called directly to drive the load states.
 */
package com.talrivel.yan.ui.web

import android.content.Intent
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.google.gson.JsonParser
import com.talrivel.yan.constant.androidId
import com.talrivel.yan.network
import com.talrivel.yan.ui.main.MainActivity
import com.talrivel.yan.ui.mine.logInTestUser
import com.talrivel.yan.util.AndroidXunJS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private fun bridgeOf(activity: WebActivity) =
        shadowOf(activity.binding.webView).getJavascriptInterface("App") as AndroidXunJS

    private fun page(url: String, title: String) = Robolectric.buildActivity(
        WebActivity::class.java,
        Intent().putExtra("url", url).putExtra("title", title)
    ).setup().get()

    @Test
    fun bridgeEventDataCarriesTheUserAndDevice() {
        val user = logInTestUser("13907000021")
        val activity = page("https://pay.example/pay?id=2&type=wxpay", "支付")
        assertEquals("https://pay.example/pay?id=2&type=wxpay", shadowOf(activity.binding.webView).lastLoadedUrl)
        // The URL is loaded exactly as given, and mixed HTTP content is never allowed on the page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)

        // Event data must name the logged-in user, use androidId for both androidid and udid, and
        // carry 29 fields in all, so adding or dropping a field fails here.
        val json = JsonParser.parseString(bridgeOf(activity).getEventData()).asJsonObject
        assertEquals(user.userId, json["userId"].asString)
        assertEquals(androidId, json["androidid"].asString)
        assertEquals(androidId, json["udid"].asString)
        assertEquals("h5", json["systemname"].asString)
        assertEquals("com.talrivel.yan", json["applicationid"].asString)
        assertEquals("1.0", json["productversion"].asString)
        assertTrue(json["channel"].asString.startsWith("yysm-"))
        assertEquals(29, json.size())
    }

    @Test
    fun failedLoadKeepsTheErrorPageUntilReloaded() {
        network { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val activity = page("https://pay.example/pay", "支付")
        val web = activity.binding.webView
        activity.webClient.onReceivedError(web, WebViewClient.ERROR_CONNECT, "connection refused", "https://pay.example/pay")
        // The error alone is not checked: visibility is expected to switch once onPageFinished
        // follows it, showing the error layout and hiding the web view.
        activity.webClient.onPageFinished(web, "https://pay.example/pay")
        assertEquals(View.VISIBLE, activity.binding.errorLayout.visibility)
        assertEquals(View.GONE, web.visibility)

        // Tapping the error layout reloads once, and a finish with no new error brings the web
        // view back.
        activity.binding.errorLayout.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
        activity.webClient.onPageFinished(web, "https://pay.example/pay")
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun toAppMeOpensMainOnTheMineTab() {
        val activity = page("https://pay.example/pay", "支付")
        bridgeOf(activity).toAppMe()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // NEW_TASK is required on the intent; delivered by newIntent to a running MainActivity, it
        // selects index 3 in both the pager and the navigation adapter.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.newIntent(intent)
        assertEquals(3, main.get().binding.viewPager.currentItem)
        assertEquals(3, main.get().navigationAdapter.position)
    }
}
