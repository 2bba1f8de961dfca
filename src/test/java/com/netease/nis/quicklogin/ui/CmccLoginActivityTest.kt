package com.netease.nis.quicklogin.ui

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.ui.login.OauthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** One-click login with a China Mobile SIM: OauthActivity → quick login → this authorisation page. */
@RunWith(RobolectricTestRunner::class)
class CmccLoginActivityTest {

    private lateinit var oauth: OauthActivity
    private lateinit var page: CmccLoginActivity

    @Before
    fun openPage() {
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val sim = shadowOf(app.getSystemService(TelephonyManager::class.java))
        sim.setSimOperator("46000")
        sim.setLine1Number("13912345678")
        oauth = Robolectric.buildActivity(OauthActivity::class.java).setup().get()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CmccLoginActivity::class.java.name, intent.component?.className)
        page = Robolectric.buildActivity(CmccLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyBoxGatesTheLoginButton() {
        // 13912345678 keeps its first three and last four digits, giving 139****5678.
        assertEquals("139****5678", page.numberEditText.text.toString())
        // a layout without a loading view still gets the privacy prompt
        page.loadingView = null
        page.loginButton.performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("《中国移动认证服务条款》"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.privacyCheckBox.isChecked)
        assertFalse(page.isFinishing)
        assertFalse(isLogin())
    }

    @Test
    fun oneClickLoginLogsIn() {
        page.privacyCheckBox.isChecked = true
        page.loginButton.performClick()

        assertTrue(page.isFinishing)
        // OauthActivity finishes on a network answer from another thread, so the main looper is
        // pumped until it does.
        awaitMain { oauth.isFinishing }
        assertEquals("139****5678", userInfo.userName)
    }
}
