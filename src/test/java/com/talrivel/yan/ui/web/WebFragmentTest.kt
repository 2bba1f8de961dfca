package com.talrivel.yan.ui.web

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    @Test
    fun loadsItsUrlGoesBackAndReloadsFromTheErrorPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebFragment("https://page.example/a.html")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = shadowOf(fragment.binding.webView)
        assertEquals("https://page.example/a.html", web.lastLoadedUrl)

        web.setCanGoBack(true)
        fragment.binding.backImage.performClick()
        assertEquals(1, web.goBackInvocations)

        web.webViewClient.onReceivedError(fragment.binding.webView, -2, "offline", "https://page.example/a.html")
        assertEquals(View.VISIBLE, fragment.binding.rootLayout.visibility)
        fragment.binding.rootLayout.performClick()
        assertEquals(1, web.reloadInvocations)
    }
}
