/*
 * Requests runtime permissions by first filtering out those already granted; if none remain it
 * calls allGranted at once. Otherwise it adds a RequestFragment with no view that asks the system
 * for the rest, delivers one result, allGranted or denied, to the Callbacks and then removes
 * itself. Callbacks hold a single block per outcome, so setting one twice keeps the last.
 */
package com.common.frame.utils

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请：PermissionsHelper.request(activity, perms) { onAllGranted { }; onDenied { } }
 */
object PermissionsHelper {

    class Callbacks {
        internal var allGranted: () -> Unit = {}
        internal var denied: () -> Unit = {}

        fun onAllGranted(block: () -> Unit) {
            allGranted = block
        }

        fun onDenied(block: () -> Unit) {
            denied = block
        }
    }

    fun request(activity: FragmentActivity, permissions: Array<String>, block: Callbacks.() -> Unit) {
        val callbacks = Callbacks().apply(block)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callbacks.allGranted()
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.callbacks = callbacks
        // commitAllowingStateLoss lets the request go ahead even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, RequestFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    /**
     * 无界面的 Fragment，发起系统权限请求并把结果交给 Callbacks 后移除自己
     */
    class RequestFragment : Fragment() {
        internal var permissions: Array<String> = emptyArray()
        internal var callbacks: Callbacks? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callbacks == null) {
                // 进程重建后没有回调可交付
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty result array, as when the request is interrupted, counts as denied, as does
            // a single refusal among several permissions.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callbacks?.let { if (granted) it.allGranted() else it.denied() }
            // Clearing callbacks before removal keeps a repeated result from firing the callbacks
            // again.
            callbacks = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val REQUEST_CODE = 0x2D1
        }
    }
}
