/*
 * Runs a once-per-second countdown as a coroutine in the caller's scope.
 */
package com.common.frame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimeUtil {

    /**
     * 倒计时：每秒回调剩余秒数（total 到 1），结束后回调 onFinish；随 scope 取消
     */
    fun countDown(total: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // A total of 3 ticks 3, 2 and 1, then finishes about 3 s later. A total of 0 or less
            // skips the ticks and finishes at once.
            for (left in total downTo 1) {
                onTick(left)
                delay(1000)
            }
            // Not reached if the scope is cancelled, because delay throws on cancellation.
            onFinish()
        }
}
