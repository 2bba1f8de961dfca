/*
 * Drives the Wi-Fi scan in ScanActivity's ScanChildFragment with the Choreographer paused,
 * advancing the main looper in 16 ms steps so the progress animation and timed steps follow the
 * test's clock. scanTwoNetworks connects Wi-Fi, grants location and supplies two scan results,
 * either before the tap or partway through the scan. It then sends one more results broadcast and
 * runs the scan to its end. The tests cover the member path to ResultActivity with per-type
 * counts, the non-member teaser leading to VipActivity, and the Wi-Fi-off tip leading to settings.
 * They also check that a denied location request is counted in permissionDenyList and answered
 * next time with a settings tip instead of a new request.
 */
package com.talrivel.yan.ui.scan

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import com.common.frame.utils.DeviceUtil
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.network
import com.talrivel.yan.constant.permissionDenyList
import com.talrivel.yan.constant.scanResultTips
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.ui.result.ResultActivity
import com.talrivel.yan.ui.vip.VipActivity
import com.talrivel.yan.widget.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowScanResult
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanChildFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ScanActivity
    private lateinit var fragment: ScanChildFragment

    @Before
    fun backend() {
        // Initialised before each test, so the fragment's requests and events reach a server.
        TestBackend.server
        // Animation frames run only as the tests advance the clock.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Wi-Fi off is modelled as a network with cellular transport, not as no network at all.
     */
    private fun wifi(on: Boolean) = network {
        addTransportType(if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun open() {
        activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // 100 ms of frames lets the activity attach its fragment before it is looked up.
        advance(100)
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScanChildFragment>().single()
    }

    private fun tapStart() {
        // Tapping timeText starts the scan.
        fragment.binding.timeText.performClick()
        advance(100)
    }

    /** Steps the clock a frame's worth at a time so the progress animator runs through. */
    private fun advance(ms: Long) = repeat((ms / 16).toInt()) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Results there before the tap come by the scan broadcast; later ones are read at the 65 % hand-off. */
    private fun scanTwoNetworks(resultsBeforeTap: Boolean) {
        wifi(true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Kept in a lambda so the results can be set either before open or partway through the
        // scan.
        val results = {
            shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(
                listOf(
                    ShadowScanResult.newInstance("home", "00:11:22:33:44:55", "", -50, 2412),
                    ShadowScanResult.newInstance("cafe", "00:11:22:33:44:66", "", -60, 5180)
                )
            )
        }
        if (resultsBeforeTap) results()
        open()
        tapStart()
        if (!resultsBeforeTap) {
            // The results are set 5 s after the tap, so they were absent when the scan started.
            advance(5_000)
            results()
        }
        // 7 s more lets the scan pass the point where it reads the results before the extra
        // broadcast is sent.
        advance(7_000)
        // A further results broadcast adds no network twice.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // The last 10 s run the scan to its end; for a member this leads on to ResultActivity.
        advance(10_000)
    }

    private fun tipsDialog() =
        fragment.childFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single()

    @Test
    fun memberScanListsEachNetworkOnceAfterThisPhoneAndResultCountsThem() {
        setMember(true)
        scanTwoNetworks(resultsBeforeTap = false)

        // This phone comes first, named from the device model, followed by each network once in
        // result order, each tagged as nearby Wi-Fi.
        assertEquals(
            listOf(DeviceUtil.IP to "本机${DeviceUtil.model}", "home" to "附近wifi", "cafe" to "附近wifi"),
            fragment.deviceList.map { it.ip to it.name }
        )
        // The subtitle reads 100 % once the scan is done.
        assertEquals("正在检测，已完成100%", fragment.binding.subtitleText.text.toString())
        // The event title carries the device count, 3 here. It is sent asynchronously, so the test
        // waits for it.
        awaitMain { TestBackend.server.events().any { it["title"] == "扫描结果3" } }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component?.className)

        val result = Robolectric.buildActivity(ResultActivity::class.java, started).setup().get()
        // Counts are split by type: 2 Wi-Fi networks and 1 unknown device, which is this phone,
        // for 3 rows in total.
        assertEquals("2", result.binding.wifiCountText.text.toString())
        assertEquals("1", result.binding.unknownCountText.text.toString())
        assertEquals(3, result.binding.recyclerView.adapter?.itemCount)
        result.findViewById<View>(com.talrivel.yan.R.id.fanhui)!!.performClick()
        // Tapping fanhui finishes ResultActivity.
        assertTrue(result.isFinishing)
    }

    @Test
    fun nonMemberSeesTeaserAndViewResultsLeadsToVip() {
        // scanResultTips is preset so the teaser shows a known string.
        scanResultTips = "发现2个可疑设备"
        scanTwoNetworks(resultsBeforeTap = true)

        assertEquals(View.VISIBLE, fragment.binding.itemLayout.visibility)
        assertEquals("发现2个可疑设备", fragment.binding.countText.text.toString())
        // When the scan ends, no ResultActivity is started for a non-member.
        assertNull(shadowOf(activity).nextStartedActivity)
        fragment.binding.actionText.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wifiOffShowsSearchTipLeadingToWifiSettings() {
        wifi(false)
        open()
        tapStart()

        val dialog = tipsDialog()
        assertEquals("搜索提示", dialog.binding.titleText.text.toString())
        dialog.binding.btnRight.performClick()
        // The right button of the search tip opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun deniedLocationIsRememberedAndNextTryShowsSettingsTip() {
        wifi(true)
        // Denied on the shadow so the fragment asks, and the result is then delivered by hand.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        open()
        tapStart()
        // The explanation dialog is showing while the request is pending.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<PermissionRequestDialog>().size)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        advance(100)

        // The denial is counted once, under the location key.
        assertEquals(mapOf("位置" to 1), permissionDenyList)
        assertTrue(activity.supportFragmentManager.fragments.none { it is PermissionRequestDialog })
        val tips = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>()
        // After the denial, the explanation dialog is gone and a single settings tip is shown in
        // its place.
        assertEquals(listOf("权限获取"), tips.map { it.binding.titleText.text.toString() })
        tips.single().dismiss()

        // Time after dismissing lets the tip's removal finish before the second tap.
        advance(1_000)
        tapStart()
        // On the second try no request is made; only the settings tip is shown again.
        assertTrue(activity.supportFragmentManager.fragments.none { it is PermissionRequestDialog })
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CommonTipsDialog })
        // contentLayout is still visible after the second try.
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.visibility)
    }
}
