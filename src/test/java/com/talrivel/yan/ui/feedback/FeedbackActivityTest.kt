/*
 * Checks FeedbackActivity's send button. With no text it only shows a toast and stays open. With
 * text it posts to the test backend, shows a success toast and finishes, and the server records
 * the text as the content of its latest feedback.
 */
package com.talrivel.yan.ui.feedback

import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun emptyTextIsNotSent() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.rightButton.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun textReachesTheServerAndThePageCloses() {
        // Reading TestBackend.server initialises it before the activity is built, so the
        // activity's request has a server to reach.
        TestBackend.server
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.binding.feedbackEdit.setText("扫描太慢")
        activity.rightButton.performClick()
        // Sending is asynchronous, so the test waits until the activity is finishing before
        // checking the toast.
        awaitMain { activity.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // last() takes the newest feedback, so entries left by other tests on the same server do
        // not affect the check.
        assertEquals("扫描太慢", TestBackend.server.feedback().last()["content"])
    }
}
