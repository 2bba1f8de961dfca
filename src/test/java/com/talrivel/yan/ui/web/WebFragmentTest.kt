/*
 * Hosts WebFragment in a plain AppCompatActivity and checks its loading, back button, error page
 * and link handling by calling its WebViewClient directly with crafted requests.
 */
package com.talrivel.yan.ui.web

import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.talrivel.yan.network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private fun show(): Pair<AppCompatActivity, WebFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebFragment("https://page.example/a.html")
        // commitNow attaches the fragment before returning, so its binding and web view exist for
        // the test.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * A main-frame GET with a user gesture and no headers; only the URL differs between calls.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsItsUrlGoesBackAndReloadsFromTheErrorPage() {
        network { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val (_, fragment) = show()
        val web = shadowOf(fragment.binding.webView)
        assertEquals("https://page.example/a.html", web.lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, fragment.binding.webView.settings.mixedContentMode)

        // With back history reported, the back button must call goBack once.
        web.setCanGoBack(true)
        fragment.binding.backImage.performClick()
        assertEquals(1, web.goBackInvocations)

        // The order matches the activity test: error, then onPageFinished, then the error layout
        // shows; tapping it reloads, and a clean finish shows the web view again.
        web.webViewClient.onReceivedError(fragment.binding.webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://page.example/a.html")
        web.webViewClient.onPageFinished(fragment.binding.webView, "https://page.example/a.html")
        assertEquals(View.VISIBLE, fragment.binding.errorLayout.visibility)
        fragment.binding.errorLayout.performClick()
        assertEquals(1, web.reloadInvocations)
        web.webViewClient.onPageFinished(fragment.binding.webView, "https://page.example/a.html")
        assertEquals(View.VISIBLE, fragment.binding.webView.visibility)
    }

    @Test
    fun linksToOtherHostsOpenOutsideTheBridgedPage() {
        val (host, fragment) = show()
        val client = shadowOf(fragment.binding.webView).webViewClient
        // A link to the page's own host returns false, leaving the web view to load it, and starts
        // nothing.
        assertFalse(client.shouldOverrideUrlLoading(fragment.binding.webView, link("https://page.example/b.html")))
        assertNull(shadowOf(host).nextStartedActivity)

        // A link to another host returns true and is handed to an ACTION_VIEW intent carrying the
        // exact URL.
        assertTrue(client.shouldOverrideUrlLoading(fragment.binding.webView, link("http://other.example/c.html")))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://other.example/c.html", opened.dataString)
    }
}
