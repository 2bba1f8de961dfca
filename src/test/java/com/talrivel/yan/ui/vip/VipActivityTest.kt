/*
 * Checks the membership purchase screen against the server. Before each test, appInfo is fetched
 * from the server, and plansShown runs the main looper until the plan adapter has data. Actions
 * are then traced either to the WebActivity intent they start or to the screen finishing. The
 * payment URL is built from appInfo's unlockurl, the selected plan id and the pay type, which is
 * why the server config must be loaded first.
 */
package com.talrivel.yan.ui.vip

import android.os.Looper
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.bean.PayBean
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.constant.isMember
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.ui.mine.logInTestUser
import com.talrivel.yan.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    @Before
    fun serverConfig() {
        appInfo = runBlocking { TestBackend.server; NetManager.getAppInfo()().data }
    }

    private fun plansShown(activity: VipActivity) = awaitMain { activity.adapter.data.isNotEmpty() }

    @Test
    fun plansShownWithTheDefaultSelected() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        plansShown(activity)
        // The server's plans come back as ids 1 to 3 and position 1 is preselected, so the
        // selected plan is id 2, the id the payment URLs end with.
        assertEquals(listOf("1", "2", "3"), activity.adapter.data.map { it.id })
        assertEquals(1, activity.adapter.position)
        // Idling lets the recycler lay out, so view holders exist for the selection checks.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.binding.linesRecycler
        assertTrue(rows.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        assertFalse(rows.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        assertEquals(6, activity.binding.functionRecycler.adapter!!.itemCount)
    }

    @Test
    fun paymentPageUrlForEachPayMethod() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        plansShown(activity)
        val unlock = appInfo.dataDictionary.unlockurl
        // agreement not ticked: the dialog's 继续 ticks it and goes on to pay (the binding selects wxpay)
        activity.binding.payButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.btnRight.performClick()
        // Confirming the dialog ticked the agreement, shown by bottomImage being selected.
        assertTrue(activity.binding.bottomImage.isSelected)
        var page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Worked value: unlockurl, then 2 for the selected plan, then &type=wxpay.
        assertEquals("${unlock}2&type=wxpay", page.getStringExtra("url"))
        assertEquals("支付", page.getStringExtra("title"))

        activity.binding.fuctionLayout.performClick()
        // After fuctionLayout is clicked and a second of main-looper time passes, the next pay
        // click is expected to use alipay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.payButton.performClick()
        page = shadowOf(activity).nextStartedActivity
        assertEquals("${unlock}2&type=alipay", page.getStringExtra("url"))
        // One 立即开通-2 event is expected per pay click, so there are two after the wxpay and alipay
        // payments.
        awaitMain { TestBackend.server.events().count { it["title"] == "立即开通-2" } == 2 }
    }

    @Test
    fun payWithoutPlansStartsNothing() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        plansShown(activity)
        // an empty plan list from the server
        activity.handleEvent("getPayList", emptyList<PayBean>())
        // Once the empty plan list is handled and the agreement is ticked, pay has no plan to use
        // and must start nothing.
        activity.binding.bottomImage.isSelected = true
        activity.binding.payButton.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun returnFromPaymentClosesOnlyForAMember() {
        val user = logInTestUser("13907000011")
        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val activity = controller.get()
        plansShown(activity)
        // Returning to the activity makes it request getMyInfo; for a non-member it stays open.
        controller.pause().stop().restart().resume()
        awaitMain { activity.viewModel.dataEvent.value?.action == "getMyInfo" }
        assertFalse(activity.isFinishing)
        assertFalse(isMember())

        // Once the server marks the user a member, the next return finishes the activity and
        // isMember reads true.
        TestBackend.server.setMember(user.userId, true)
        controller.pause().stop().restart().resume()
        awaitMain { activity.isFinishing }
        assertTrue(isMember())
    }
}
