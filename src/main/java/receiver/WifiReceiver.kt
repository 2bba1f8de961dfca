/*
 * Turns the system's Wi-Fi scan-results broadcast into an EventBus MessageEvent with code
 * "scanDeviceList" and value true. Intents with any other action are ignored.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Wi-Fi 扫描结果到达时通知扫描页（"scanDeviceList"，true 表示来自广播）
 */
class WifiReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            EventBus.getDefault().post(MessageEvent("scanDeviceList", true))
        }
    }
}
