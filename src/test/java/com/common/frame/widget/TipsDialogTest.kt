/*
 * Checks TipsDialog's two buttons. The open button shows the event's button text, passes the same
 * TipsEvent to the listener and closes the dialog. The cancel button stays hidden unless show gets
 * showCancel = true; it closes the dialog without calling the listener.
 */
package com.common.frame.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.common.frame.bean.TipsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsDialogTest {

    @Test
    fun openHandsTheEventToTheListenerAndCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The title carries HTML tags, but only the button text is asserted.
        val event = TipsEvent("发现<b>新版本</b>", "立即更新")
        val received = mutableListOf<TipsEvent>()

        val first = TipsDialog(activity).apply { listener = { received += it } }
        first.show(event)
        assertEquals("立即更新", first.mBinding.openButton.text.toString())
        assertEquals(View.GONE, first.mBinding.cancelButton.visibility)
        first.mBinding.openButton.performClick()
        assertSame(event, received.single())
        assertFalse(first.isShowing)

        val second = TipsDialog(activity).apply { listener = { received += it } }
        second.show(event, showCancel = true)
        assertEquals(View.VISIBLE, second.mBinding.cancelButton.visibility)
        second.mBinding.cancelButton.performClick()
        // Still one entry: pressing cancel did not call the listener.
        assertEquals(1, received.size)
        assertFalse(second.isShowing)
    }
}
