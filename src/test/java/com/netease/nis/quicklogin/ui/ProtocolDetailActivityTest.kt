/*
 * Opens ProtocolDetailActivity with title and url extras. Its WebChromeClient must handle a
 * JavaScript alert itself, returning true, and confirm it so the page's script goes on.
 */
package com.netease.nis.quicklogin.ui

import android.content.Intent
import android.webkit.JsResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtocolDetailActivityTest {

    @Test
    fun copyAlertIsConfirmedSoThePageGoesOn() {
        val page = Robolectric.buildActivity(
            ProtocolDetailActivity::class.java,
            Intent().putExtra("title", "服务条款").putExtra("url", "https://agreement.example/terms.html")
        ).setup().get()
        val answers = mutableListOf<Boolean>()
        // This JsResult records the result it holds once the client confirms or cancels it.
        val alert = JsResult { answers += it.result }
        assertTrue(shadowOf(page.webView).webChromeClient.onJsAlert(page.webView, "", "copy done", alert))
        assertEquals(listOf(true), answers)
    }
}
