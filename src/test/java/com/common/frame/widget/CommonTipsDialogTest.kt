/*
 * Shows CommonTipsDialog twice in one activity and presses a different button each time. The title
 * text must show, the unset content must stay hidden, and each button must run its own callback
 * and remove the dialog.
 */
package com.common.frame.widget

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonTipsDialogTest {

    private val clicks = mutableListOf<String>()

    private fun showDialog(activity: AppCompatActivity) = CommonTipsDialog()
        .setTitle("权限获取")
        .setLeftCallback { clicks += "left" }
        .setRightCallback { clicks += "right" }
        .also {
            it.show(activity)
            // Idling the main looper runs the pending fragment transaction, so the dialog's
            // binding exists before the test reads it.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun eachButtonRunsItsCallbackAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val first = showDialog(activity)
        assertEquals("权限获取", first.binding.titleText.text.toString())
        assertEquals(View.GONE, first.binding.contentText.visibility)
        first.binding.btnLeft.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(first.isAdded)

        val second = showDialog(activity)
        second.binding.btnRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isAdded)
        // Left then right, one entry each, shows each callback ran once and only for its own
        // button.
        assertEquals(listOf("left", "right"), clicks)
    }
}
