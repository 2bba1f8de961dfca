/*
 * Drives the splash screen under Robolectric and checks where it sends the user. Tests launch it
 * with the launcher intent, then answer or skip the agreement dialog and read the next started
 * activity from the shadow. The agreement and first-start flags, membership and appInfo are stored
 * state shared between tests, so tests set the flags their path depends on before launching. The
 * backend reached through TestBackend.server is shared too. Both helpers run the main looper
 * first, because the dialog and the navigation only appear after posted work has run.
 */
package com.talrivel.yan.ui.splash

import android.content.Intent
import android.os.Looper
import com.talrivel.yan.TestBackend
import com.talrivel.yan.ad.AdListener
import com.talrivel.yan.ad.AdManager
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.constant.canShowAd
import com.talrivel.yan.constant.isFirstStart
import com.talrivel.yan.constant.isShowAgreement
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.ui.main.MainActivity
import com.talrivel.yan.widget.AgreementDialog
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup() takes the activity through create, start and resume; callers wrap the controller in
     * use so it is closed when the test body ends.
     */
    private fun launch(): ActivityController<SplashActivity> = Robolectric.buildActivity(
        SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup()

    /** Runs the main looper until the splash starts its next screen, and returns that intent. */
    private fun nextScreen(splash: SplashActivity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so the value the loop
        // saw is kept in next rather than read a second time.
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    private fun agreement(splash: SplashActivity): AgreementDialog {
        // Idling lets the dialog's fragment transaction commit; if no fragment has the tag agree,
        // the null fails the cast and the test errors here.
        shadowOf(Looper.getMainLooper()).idle()
        return splash.supportFragmentManager.findFragmentByTag("agree") as AgreementDialog
    }

    @Test
    fun acceptingTheAgreementReachesMainWithTheServersAppInfoAndFourTabs() {
        val server = TestBackend.server
        // Counted before launch, so the later wait looks for a new launch event rather than one
        // recorded by an earlier test on the same server.
        val launches = server.events().count { it["mode"] == "启动" }
        isFirstStart = false // the intro was seen on an earlier launch
        launch().use { controller ->
            val splash = controller.get()
            agreement(splash).binding.confirmText.performClick()
            assertTrue(isShowAgreement)
            val next = nextScreen(splash)
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertTrue(splash.isFinishing)
            assertTrue(appInfo.dataDictionary.zhinan.isNotEmpty())
            awaitMain { server.events().count { it["mode"] == "启动" } > launches }
            // Umeng common knows the share SDK, so it starts no thread to toast a version warning
            awaitMain { UMConfigure.getInitStatus() }
            assertTrue(Thread.getAllStackTraces().keys.none { it.javaClass.name.startsWith("com.umeng.commonsdk.UMConfigure") })
            // Main is built from the captured intent, so it starts exactly as the splash asked;
            // both the tab list and the pager must hold four items.
            Robolectric.buildActivity(MainActivity::class.java, next).setup().use {
                assertEquals(4, it.get().binding.recyclerView.adapter!!.itemCount)
                assertEquals(4, it.get().binding.viewPager.adapter!!.itemCount)
            }
        }
    }

    @Test
    fun decliningTheAgreementFinishes() {
        launch().use { controller ->
            val splash = controller.get()
            agreement(splash).binding.cancelText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(splash.isFinishing)
            assertFalse(isShowAgreement)
            assertNull(shadowOf(splash).nextStartedActivity)
        }
    }

    @Test
    fun appInfoFailureStillReachesMain() {
        val server = TestBackend.server
        // The port is kept so finally can restart the server at the same base URL the other tests
        // use.
        val port = URI(server.baseUrl()).port
        isShowAgreement = true
        isFirstStart = false
        // With the server stopped, the app-info request fails; the splash must still open main,
        // and appInfo keeps an empty zhinan.
        server.stop()
        try {
            launch().use { controller ->
                assertEquals(MainActivity::class.java.name, nextScreen(controller.get()).component!!.className)
                assertTrue(appInfo.dataDictionary.zhinan.isEmpty())
            }
        } finally {
            server.start(port)
        }
    }

    @Test
    fun membersSkipTheAd() {
        TestBackend.server
        isShowAgreement = true
        // The agreement is already accepted and membership is set, so nextScreen is reached
        // without any dialog click.
        setMember(true)
        launch().use { controller ->
            val splash = controller.get()
            nextScreen(splash)
            // The server allows ads, so only membership skips this one.
            assertTrue(canShowAd)
            var calls = 0
            // Counts callbacks: for a member loadSplashAd reports at once, so calls becomes 1; for
            // a non-member it is not called during the call, so calls stays 1.
            val listener = object : AdListener {
                override fun onAdCloseOrNotCanShowAd() {
                    calls++
                }
            }
            AdManager.loadSplashAd(splash, splash.binding.frameLayout, listener)
            assertEquals(1, calls)
            // A non-member waits for the ad network instead.
            setMember(false)
            AdManager.loadSplashAd(splash, splash.binding.frameLayout, listener)
            assertEquals(1, calls)
        }
    }
}
