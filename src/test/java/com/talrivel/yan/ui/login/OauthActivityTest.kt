/*
 * Tests the one-click login flow in OauthActivity, with the phone-state permissions granted before
 * each test. openOnUnicomSim sets a SIM operator and line number, opens OauthActivity and checks
 * that it starts YDQuickLoginActivity. The tests then either drive that page through to a login or
 * pass a token that the backend refuses. Without an operator SIM, or after a refused token,
 * OauthActivity starts LoginActivity, shows a toast and finishes.
 */
package com.talrivel.yan.ui.login

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.userInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OauthActivityTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.server
        // Granted before any activity is built, ahead of reading the SIM values set in
        // openOnUnicomSim.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    }

    /** Opens OauthActivity on a Unicom SIM; returns it with the operator page's intent that it starts. */
    private fun openOnUnicomSim(): Pair<OauthActivity, Intent> {
        val sim = shadowOf(app.getSystemService(TelephonyManager::class.java))
        sim.setSimOperator("46001")
        sim.setLine1Number("18612345678")
        val oauth = Robolectric.buildActivity(OauthActivity::class.java).setup().get()
        // Idling runs posted main-thread work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(YDQuickLoginActivity::class.java.name, intent.component?.className)
        return oauth to intent
    }

    @Test
    fun unicomSimLogsInThroughTheUnicomPage() {
        val (oauth, intent) = openOnUnicomSim()
        val page = Robolectric.buildActivity(YDQuickLoginActivity::class.java, intent).setup().get()
        // The page's views are reached by position in the root LinearLayout: child 1 is the masked
        // number, child 3 the login button and child 4 the agreement box, which is ticked before
        // the button is tapped.
        val root = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        // 18612345678 is shown masked as 186****5678.
        assertEquals("186****5678", (root.getChildAt(1) as TextView).text.toString())

        (root.getChildAt(4) as CheckBox).isChecked = true
        (root.getChildAt(3) as Button).performClick()
        awaitMain { oauth.isFinishing }
        assertTrue(page.isFinishing)
        // The stored user name is the same masked number that the page showed.
        assertEquals("186****5678", userInfo.userName)
    }

    @Test
    fun withoutAnOperatorSimItFallsBackToPhoneLogin() {
        // No SIM operator is set in this test, so OauthActivity falls back during setup and
        // nothing needs to be awaited.
        val oauth = Robolectric.buildActivity(OauthActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("不支持的运营商或未插入SIM卡", ShadowToast.getTextOfLatestToast())
        assertTrue(oauth.isFinishing)
    }

    @Test
    fun aRejectedTokenFallsBackToPhoneLoginWithTheServerMessage() {
        // Only OauthActivity is kept; the operator page it started is never opened.
        val (oauth) = openOnUnicomSim()
        // the token the operator page hands on is refused by the backend
        oauth.viewModel.oneClickLogin("forged")
        // The token is checked by the backend, so finishing is awaited.
        awaitMain { oauth.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("一键登录校验失败，请换其他方式登录", ShadowToast.getTextOfLatestToast())
    }
}
