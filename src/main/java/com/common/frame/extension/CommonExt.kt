/*
 * Small shared helpers: dp-to-pixel conversion using the system display density, colour lookup
 * through the application context, logging that runs only in debug builds, and a wrapper that logs
 * and swallows exceptions from a block.
 */
package com.common.frame.extension

import android.content.res.Resources
import android.util.Log
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.common.frame.base.isDebug
import com.common.frame.utils.Utils
import kotlin.math.roundToInt

/**
 * dp 转 px，按使用处的类型得到 Int（四舍五入）或 Float
 */
inline fun <reified T : Number> Int.dpToPx(): T = toFloat().dpToPx()

inline fun <reified T : Number> Float.dpToPx(): T {
    val px = this * Resources.getSystem().displayMetrics.density
    // The reified T picks the result: Float keeps the raw product, and an Int target gets the
    // rounded value, so at density 2.75 a value of 3 gives 8.25f or 8.
    return (if (T::class == Float::class) px else px.roundToInt()) as T
}

fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

/**
 * 仅在 debug 包输出日志
 */
fun String.debugLog(tag: String = "debugLog") {
    if (isDebug()) Log.d(tag, this)
}

@JvmName("debugLogMessage")
fun debugLog(msg: String, tag: String = "debugLog") = msg.debugLog(tag)

/**
 * 执行 block，异常只记录不抛出
 */
fun tryCatch(owner: Any?, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        "${owner?.javaClass?.simpleName}: $e".debugLog("tryCatch")
    }
}
