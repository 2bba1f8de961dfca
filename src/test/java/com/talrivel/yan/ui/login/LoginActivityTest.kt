/*
 * Exercises LoginActivity against the test backend in three flows. The first is phone login with
 * the code the server issued. The second is the agreement prompt followed by the server rejecting
 * a code. The third is WeChat authorisation delivered through WXEntryActivity. Before each test
 * the backend is initialised and a fresh LoginActivity is set up. Success is judged by the
 * activity finishing and by the stored user, read through MineViewModel or userInfo.
 */
package com.talrivel.yan.ui.login

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.ui.mine.MineViewModel
import com.talrivel.yan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var activity: LoginActivity

    @Before
    fun open() {
        TestBackend.server
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @Test
    fun phoneLoginWithTheSentCodeStoresTheUserForTheMineHeaderAndFinishes() {
        activity.binding.phoneEdit.setText("13800001234")
        activity.binding.agreementCheckBox.isChecked = true
        // The code button is pressed only after the phone number and the agreement box are filled
        // in.
        activity.tvGetCode!!.performClick()
        // The wait for the button to turn disabled comes before lastCode is read, since the server
        // holds a code only once it has handled the request.
        awaitMain { activity.tvGetCode?.isEnabled == false }
        activity.binding.codeEdit.setText(TestBackend.server.lastCode("13800001234"))
        activity.binding.loginButton.performClick()
        awaitMain { activity.isFinishing }

        val mine = MineViewModel().apply { updateInfo() }
        // The header masks the middle four digits: 13800001234 becomes 138****1234.
        assertEquals("138****1234", mine.userName.get())
        assertEquals(true, mine.login.get())
    }

    @Test
    fun loginWithoutAgreementAsksFirstAndAWrongCodeShowsTheServerMessage() {
        activity.binding.phoneEdit.setText("13800005678")
        // A one-digit code, which the server rejects.
        activity.binding.codeEdit.setText("1")
        activity.binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single()
        // The tips dialog comes first; no AlertDialog is showing yet.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)

        // Confirming the tips dialog ticks the agreement box and carries on with the login, which
        // the server then refuses.
        tips.binding.btnRight.performClick()
        assertEquals(true, activity.viewModel.isChecked.get())
        awaitMain { ShadowDialog.getLatestDialog() is AlertDialog }
        // The server's message is read from the AlertDialog's standard message view.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertEquals("验证码错误", message.toString())
        assertFalse(activity.isFinishing)
        assertFalse(isLogin())
    }

    @Test
    fun weChatAuthAnswerLogsIn() {
        activity.viewModel.isChecked.set(true)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The auth answer goes straight to onResp with a success code and the login transaction,
        // so no WeChat app is involved.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = "login"; code = "wx-auth-0042" })
        // WXEntryActivity finishes right after passing the answer on, while LoginActivity finishes
        // only once the server login completes.
        assertTrue(entry.isFinishing)
        awaitMain { activity.isFinishing }
        // Only the start of the name is checked, because the server gives WeChat users a fixed
        // prefix.
        assertTrue(userInfo.userName.startsWith("微信用户"))
    }
}
