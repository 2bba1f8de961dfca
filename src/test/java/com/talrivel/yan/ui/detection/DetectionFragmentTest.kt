/*
 * Hosts a DetectionFragment in a bare AppCompatActivity and checks its two gates. A non-member
 * tapping the red-dot area goes to VipActivity with no permission prompt. A member tapping a grid
 * item gets a PermissionRequestDialog that explains the camera use, alongside a camera permission
 * request. After a grant the member reaches CameraActivity and the dialog is gone. The fragment is
 * attached while the test instance is built, so each test starts with its views in place.
 */
package com.talrivel.yan.ui.detection

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import com.talrivel.yan.R
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.ui.vip.VipActivity
import com.talrivel.yan.widget.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetectionFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = DetectionFragment().also {
        // commitNow attaches the fragment synchronously, and idling the looper then runs posted
        // work such as the grid's layout, so listRecycler has children to click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(getMainLooper()).idle()
    }

    private fun requestDialogs() = activity.supportFragmentManager.fragments.filterIsInstance<PermissionRequestDialog>()

    @Test
    fun nonMemberRedDotGoesToVip() {
        // setMember is not called here, so this runs in the app's starting, non-member state.
        fragment.binding.topLayout.performClick()

        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(requestDialogs().isEmpty())
    }

    @Test
    fun memberGridItemAsksForCameraThenOpensCamera() {
        setMember(true)
        // Child 1 is the second grid item; the recycler must already be laid out for getChildAt to
        // return it.
        fragment.binding.listRecycler.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()

        val dialog = requestDialogs().single()
        assertEquals("相机权限使用说明", dialog.binding.titleText.text.toString())
        assertEquals(
            "为了确保您在使用时能够实现红点检测功能，\"${app.getString(R.string.app_name)}\"需要申请相机权限",
            dialog.binding.contentText.text.toString()
        )
        // Robolectric shows no system dialog, so the recorded request is read back and answered by
        // hand.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(CAMERA)
        // The grant is made on the shadow first, and the result is then delivered with the
        // recorded request code so the activity matches it to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        shadowOf(getMainLooper()).idle()

        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Answering the request also removes the explanation dialog.
        assertTrue(requestDialogs().isEmpty())
    }
}
