/*
 * Runs a Wi-Fi scan behind a two-stage progress animation and gathers nearby networks plus the
 * local device into deviceList. A click on timeText, once Wi-Fi is connected and location
 * permission is granted, registers the receiver, starts the scan, clears the list and animates the
 * bar from 0 to 65. At 65 the animator posts a scanDeviceList event, which onReceiveEvent accepts
 * only while stopScan is false. It then calls handleScanResult, which fills the list and animates
 * on to 100. At 100 the receiver is unregistered, members are sent to ResultActivity with request
 * code 66, and the idle layout is restored.
 */
package com.talrivel.yan.ui.scan

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseFragment
import com.common.frame.base.loadImg
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.debugLog
import com.common.frame.extension.navigateForResult
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.tryCatch
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.R
import com.talrivel.yan.bean.DeviceBean
import com.talrivel.yan.bean.DeviceType
import com.talrivel.yan.constant.isMember
import com.talrivel.yan.constant.scanResultTips
import com.talrivel.yan.databinding.FragmentScanChildBinding
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.manager.PermissionManager
import com.talrivel.yan.manager.RouteManager
import com.talrivel.yan.ui.result.ResultActivity
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import receiver.WifiReceiver

@BindEventListener
class ScanChildFragment : BaseFragment<ScanViewModel, FragmentScanChildBinding>() {

    /**
     * Created together with wifiReceiver on the first scanWifi call, then reused for later scans.
     */
    private var wifiManager: WifiManager? = null
    private var wifiReceiver: WifiReceiver? = null
    /**
     * The running animation; each startProgress detaches and pauses the previous one before
     * replacing it, so only one animator can reach the 100% branch.
     */
    private var progressAnimator: ObjectAnimator? = null

    /**
     * Result list, rebuilt for each scan and handed to ResultActivity under the deviceList extra.
     */
    internal val deviceList: MutableList<DeviceBean> by lazy {
        ArrayList()
    }

    /**
     * True while idle; scanWifi clears it and the 100% branch sets it again, so scanDeviceList
     * events outside a scan are ignored.
     */
    private var stopScan = true

    // WifiReceiver 监听的广播
    private val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_scan_child

    @SuppressLint("MissingPermission")
    private fun handleScanResult(isReceiver: Boolean) {
        // Starting from the bar's current value, e.g. 66 after the first stage, gives a 34-step,
        // 5100 ms run; the list below is filled in this same call, before any frame can reach 100.
        startProgress(binding.progressBar.progress, 100, isReceiver)
        // A null result list adds no networks, but the local entry below is still added.
        wifiManager?.scanResults?.forEach {
            // Networks with an empty SSID get a fixed placeholder name.
            val deviceBean = if (it.SSID.isNotEmpty()) {
                DeviceBean(
                    it.SSID,
                    "附近wifi",
                    "",
                    DeviceType.WIFI
                )
            } else {
                DeviceBean(
                    "未知",
                    "附近wifi",
                    "",
                    DeviceType.WIFI
                )
            }
            // contains relies on DeviceBean equality, so results seen by an earlier call are not
            // added twice.
            if (!deviceList.contains(deviceBean)) {
                deviceList.add(deviceBean)
            }
        }
        // 本机放在列表首位
        val localBean = DeviceBean(
            DeviceUtil.IP,
            "本机" + DeviceUtil.model,
            "",
            DeviceType.UNKNOWN
        )
        // Inserted at index 0 only if absent, so a repeat call leaves the existing entry where it
        // is.
        if (!deviceList.contains(localBean)) {
            deviceList.add(0, localBean)
        }
        NetManager.save("扫描结果${deviceList.size}")
        debugLog("扫描结果${deviceList.size}", "@@@")
    }

    // 扫描设备
    fun scanWifi() {
        // 创建实例
        if (wifiManager == null && wifiReceiver == null) {
            wifiManager =
                (Utils.app.applicationContext.getSystemService(Context.WIFI_SERVICE)) as WifiManager
            wifiReceiver = WifiReceiver()
        }
        // Registered on each call; unregistration happens in stopScan and onDestroy.
        activity?.registerReceiver(wifiReceiver, intentFilter)
        // Opens the gate in onReceiveEvent for this scan.
        stopScan = false
        Log.d("WifiReceiver startScan", "${wifiManager?.startScan()}")
    }

    /**
     * Passing true skips the 65% hand-off; the first stage uses the default false.
     */
    private fun startProgress(start: Int, end: Int, isReceiver: Boolean = false) {
        // Listeners are removed first so the replaced animator cannot still run the 65 or 100
        // branches.
        progressAnimator?.apply {
            removeAllUpdateListeners()
            pause()
            progressAnimator = null
        }
        // 150 ms per percent: 0 to 65 takes 9750 ms.
        val duration = (end - start) * 150L
        debugLog("start：$start,end：$end", "@@@")
        progressAnimator = ObjectAnimator.ofInt(
            binding.progressBar, "progress", start, end
        ).apply {
            this.duration = duration
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.subtitleText.text = "正在检测，已完成${progress}%"
                // Completion: ends the scan, unregisters the receiver, then in a coroutine
                // optionally opens the result screen and resets the layout.
                if (progress == 100) {
                    debugLog("检测结束,${deviceList.size}", "@@@")
                    stopScan = true
                    stopScan()
                    // lifecycleScope lets delay suspend without blocking the main thread and ties
                    // the work to the fragment's lifecycle.
                    lifecycleScope.launch {
                        if (isMember()) {
                            navigateForResult(
                                66, ResultActivity::class.java, "deviceList" to deviceList
                            )
                            // Members get the result screen first and the layout switch one second
                            // later; non-members get the switch at once.
                            delay(1000)
                        }
                        binding.countText.text = scanResultTips
                        binding.iconImage.setImageResource(R.drawable.bg_scan_gif)
                        binding.buttonLayout.visibility = View.INVISIBLE
                        binding.contentLayout.visibility = View.INVISIBLE
                        binding.itemLayout.visibility = View.VISIBLE
                    }
                } else if (progress == 65 && !isReceiver) {
                    // End of the first stage: moving the bar to 66 makes the next startProgress
                    // begin past 65, and the event leads to handleScanResult through
                    // onReceiveEvent.
                    binding.progressBar.progress = 66
                    EventBus.getDefault().post(MessageEvent("scanDeviceList", false))
                }
            }
        }
        progressAnimator?.start()
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.timeText.setSingleClick {
            NetManager.save("搜索设备")
            if (NetworkUtil.isWifiConnected()) {
                    // The block runs only once location permission is granted, which Android
                    // requires for reading Wi-Fi scan results.
                    PermissionManager.requirePermission(
                        "智能检测", arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        binding.contentLayout.visibility = View.INVISIBLE
                        binding.buttonLayout.visibility = View.VISIBLE
                        binding.itemLayout.visibility = View.GONE
                        loadImg(
                            binding.iconImage,
                            R.drawable.bg_scan_gif
                        )
                        scanWifi()
                        // Cleared after the scan starts but before the 65% event, so
                        // handleScanResult fills an empty list.
                        deviceList.clear()
                        startProgress(0, 65)
                    }

            } else {
                // Without Wi-Fi no scan starts; the dialog's right button opens the system Wi-Fi
                // settings.
                CommonTipsDialog()
                    .setTitle("搜索提示")
                    .setContent("强烈建议打开wifi进行深度扫描")
                    .setRightCallback {
                        startActivity(
                            Intent(
                                Settings.ACTION_WIFI_SETTINGS
                            )
                        )
                    }
                    .show(this@ScanChildFragment)
            }
        }
        binding.statusText.setSingleClick {
            // Reuses the timeText click, including its Wi-Fi and permission checks.
            binding.timeText.performClick()
        }
        binding.actionText.setSingleClick {
            RouteManager.isMemberTo {
                navigateForResult(
                    66, ResultActivity::class.java, "deviceList" to deviceList
                )
            }
        }
    }

    override fun onReceiveEvent(code: String, data: Any?) {
        // data must be a Boolean; a null or any other type makes the cast throw.
        if (code == "scanDeviceList" && !stopScan) {
            handleScanResult(data as Boolean)
        }
    }

    override fun initView() {
        binding.titleText.text = "IP地址：${DeviceUtil.IP}"
        // A null or blank IP hides the title rather than showing an empty address.
        binding.titleText.visibility = if (DeviceUtil.IP.isNullOrBlank()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        loadImg(
            binding.iconImage,
            R.drawable.bg_scan_gif
        )
        binding.countText.text = scanResultTips
    }

    private fun stopScan() {
        // unregisterReceiver throws if the receiver is not registered, e.g. when no scan was
        // started, so the call goes through tryCatch.
        tryCatch(this@ScanChildFragment) {
            wifiReceiver?.let { activity?.unregisterReceiver(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 66 used by both navigateForResult calls; the result code and
        // data are ignored.
        if (requestCode == 66) {
            binding.countText.text = "当前环境安全"
        }
    }

    override fun onDestroy() {
        // Also reached after a finished scan has already unregistered the receiver; tryCatch wraps
        // this repeat call.
        tryCatch(this@ScanChildFragment) {
            wifiReceiver?.let { activity?.unregisterReceiver(it) }
        }
        super.onDestroy()
    }

}
