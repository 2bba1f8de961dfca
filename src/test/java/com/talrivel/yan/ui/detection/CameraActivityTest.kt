package com.talrivel.yan.ui.detection

import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * CameraX under Robolectric gets through its set-up only when the device has no camera: with a
 * ShadowCameraManager camera its initialisation never completes, so binding the preview is not tested.
 */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @Test
    fun withoutCameraShowsTipThenToastsAndFinishes() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()

        val tips = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single()
        assertEquals("在此过程中请保持环境黑暗，若发现红点请仔细排查", tips.binding.contentText.text.toString())
        awaitMain { activity.isFinishing }
        assertEquals("未检测到摄像头", ShadowToast.getTextOfLatestToast())
    }
}
