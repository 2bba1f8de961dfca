/*
 * Runs BaseActivity under Robolectric through a subclass that records each event it gets. The
 * first test checks three things. The binding's root sits inside layout_container. The view model
 * resolves to TestViewModel through an intermediate generic class. A value on dataEvent reaches
 * handleEvent. The second test checks that BindEventListener subscribes the activity to EventBus
 * only until it is destroyed.
 */
package com.common.frame.base

import android.view.View
import com.common.frame.R
import com.common.frame.bean.Data
import com.common.frame.bean.MessageEvent
import com.common.frame.databinding.ActivityRecyclerViewBinding
import com.common.frame.listener.BindEventListener
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class TestViewModel : BaseViewModel()

    /** Leaves the view model type open, as BaseLoginActivity does. */
    abstract class GenericActivity<VM : BaseViewModel> : BaseActivity<VM, ActivityRecyclerViewBinding>()

    /**
     * The second test depends on this annotation for the activity's EventBus registration.
     */
    @BindEventListener
    class TestActivity : GenericActivity<TestViewModel>() {
        val received = mutableListOf<Pair<String, Any?>>()
        override fun layoutId() = R.layout.activity_recycler_view
        override fun initView() {}
        override fun initData() {}
        override fun handleEvent(action: String, result: Any) { received += action to result }
        override fun onReceiveEvent(code: String, data: Any?) { received += code to data }
    }

    @Test
    fun inflatesLayoutIntoTitleBarFrameAndHandsDataEventToHandleEvent() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

        assertEquals(R.id.layout_container, (activity.binding.root.parent as View).id)
        // The type argument is found through TestActivity's supertype chain, because
        // GenericActivity itself leaves VM open.
        assertTrue(activity.viewModel is TestViewModel)
        activity.viewModel.dataEvent.value = Data("feedback", "ok")
        assertEquals(listOf("feedback" to "ok"), activity.received)
    }

    @Test
    fun bindEventListenerHandsPostedMessageEventToOnReceiveEventUntilDestroyed() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()

        EventBus.getDefault().post(MessageEvent("logout", 7))
        controller.destroy()
        // Posted after destroy, this event must not be recorded, so the list holds only the first
        // one.
        EventBus.getDefault().post(MessageEvent("logout"))
        assertEquals(listOf<Pair<String, Any?>>("logout" to 7), controller.get().received)
    }
}
