/*
 * Tests MineFragment's header and menu, logged out and logged in, along with its log-out and
 * account-deletion confirmations, all against the test backend. logInTestUser logs a user in
 * through the server's phone-code API and stores it before the fragment is shown, so the fragment
 * starts for a logged-in user. showMine hosts the fragment in a bare activity and waits for the
 * server's menu rows. confirm taps a view and accepts the AlertDialog it opens.
 */
package com.talrivel.yan.ui.mine

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.http.NetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Logs a new user in through the server's phone-code login and stores it as the app's user. */
fun logInTestUser(phone: String) = runBlocking {
    TestBackend.server
    // Asking for a code first makes the server issue one, which lastCode then reads for the login.
    NetManager.getLoginCode(phone)()
    // The data of the login response becomes the app's stored userInfo.
    userInfo = NetManager.phoneLogin(phone, TestBackend.server.lastCode(phone))().data
    // Returned so tests can compare against the stored user's name and id.
    userInfo
}

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun showMine(): MineFragment {
        TestBackend.server
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the server's rows come after 用户隐私 and 意见反馈
        awaitMain { fragment.adapter.data.size > 2 }
        return fragment
    }

    private fun confirm(view: View) {
        view.performClick()
        // Accepts the dialog that the tap opened, then idles the looper so the dialog's callback
        // has run before any assert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun headerLoggedOut() {
        val fragment = showMine()
        assertEquals("未登录", fragment.binding.userNameText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.loginButton.visibility)
        // the member badge stays hidden for a non-member
        assertEquals(View.INVISIBLE, fragment.binding.memberIcon.visibility)
        // The two local rows come first, followed by the two rows from the server.
        assertEquals(listOf("用户隐私", "意见反馈", "在线客服", "分享应用"), fragment.adapter.data.map { it.useWord })
        // a server row opens its wordUrl and logs the click
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val web = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The opened page's url extra is the row's wordUrl.
        assertEquals(fragment.adapter.data[2].wordUrl, web.getStringExtra("url"))
        // The click event reaches the server asynchronously, so the test waits until the server
        // records it.
        awaitMain { TestBackend.server.events().any { it["title"] == "点击客服" } }
    }

    @Test
    fun headerLoggedIn() {
        val user = logInTestUser("13907000001")
        val fragment = showMine()
        // The logged-in header shows the user name as the server returned it.
        assertEquals(user.userName, fragment.binding.userNameText.text.toString())
        assertEquals(View.GONE, fragment.binding.loginButton.visibility)
        assertEquals("解锁使用更多特权", fragment.binding.vipTipsText.text.toString())
    }

    @Test
    fun logOutClearsTheUser() {
        logInTestUser("13907000002")
        val fragment = showMine()
        // Confirming on loggedInInfoLayout logs out with no wait, so the header has changed by the
        // time the dialog callback returns.
        confirm(fragment.binding.loggedInInfoLayout)
        assertFalse(isLogin())
        assertEquals("未登录", fragment.binding.userNameText.text.toString())
    }

    @Test
    fun accountDeletionCancelsOnTheServerAndLogsOut() {
        val user = logInTestUser("13907000003")
        val fragment = showMine()
        // Confirming on loggedInLayout deletes the account through the server, so the log-out is
        // awaited.
        confirm(fragment.binding.loggedInLayout)
        awaitMain { !isLogin() }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        // The user's id is gone from the server's records, not only from the app.
        assertFalse(user.userId in TestBackend.server.userIds())
        assertEquals("未登录", fragment.binding.userNameText.text.toString())
    }
}
