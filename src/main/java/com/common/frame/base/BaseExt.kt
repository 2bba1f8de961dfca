/*
 * isDebug reads the debuggable flag of the app. isDoubleClick keeps the last click time of each
 * view in a weak map, so the map does not keep views from being collected.
 */
package com.common.frame.base

import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.view.View
import com.common.frame.utils.Utils
import java.util.WeakHashMap

/**
 * 是否为可调试（debug）包
 */
fun isDebug(): Boolean = Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

private const val DOUBLE_CLICK_INTERVAL = 500L
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * 同一个 View 距上次点击不足 500ms 时返回 true
 */
fun View.isDoubleClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    // The time is stored on every call, rejected ones too. With taps at 0, 300 and 700 ms, both
    // 300 (300 < 500) and 700 (400 < 500) count as double clicks.
    lastClickTimes[this] = now
    return last != null && now - last < DOUBLE_CLICK_INTERVAL
}
