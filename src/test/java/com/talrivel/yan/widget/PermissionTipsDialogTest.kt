/*
 * Shows PermissionTipsDialog in a plain host activity, checks the text it renders, and checks that
 * confirming runs the callback and dismisses it.
 */
package com.talrivel.yan.widget

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTipsDialogTest {

    @Test
    fun showsTheContentAndConfirmRunsTheCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = false
        val dialog = PermissionTipsDialog().withContent("需要<b>相机</b>权限").setCallback { confirmed = true }
        dialog.show(host)
        shadowOf(Looper.getMainLooper()).idle()
        // The content is HTML, so the tags are rendered away and only the plain text remains.
        assertEquals("需要相机权限", dialog.binding.messageText.text.toString())
        assertEquals("您可以查看《用户协议》和《隐私协议》", dialog.binding.hintText.text.toString())

        dialog.binding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        // Either state counts as dismissed, depending on whether the removal has completed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
