/*
 * Runs network calls and sorts their results by response code, with three entry points:
 * fire-and-forget launchers on a new Main-dispatcher scope, a suspend function that does the work,
 * and extensions that check an already-fetched HttpResponse. The launchers and the request
 * extension on suspend lambdas all go through launchRequestSuspend, which runs the block on IO
 * under a timeout. It then hands the data to success, or a ResponseThrowable to error. Codes 100
 * and 666 take neither path; instead they show a toast and post a "logout" MessageEvent on the
 * default EventBus.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 描述　: 网络请求统一处理
 */
object NetLaunchManager {

    fun <T : Any> launchRequest(
        block: suspend () -> HttpResponse<out T>,
        success: (T) -> Unit = { },
        error: (ResponseThrowable) -> Unit = { }
    ) {
        // Each call builds its own scope and returns nothing, so the caller holds no Job and
        // cannot cancel the request from outside.
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, success = {
                success.invoke(it)
            }, error = error)
        }
    }

    fun <T : Any> launchRequestOrNull(
        block: suspend () -> HttpResponse<out T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = { }
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, success = {
                success.invoke(it)
            }, error = error)
        }
    }

    /**
     * The timeoutMillis timeout wraps only block; callbacks run on the caller's dispatcher after the
     * IO work returns. The default 15000 ms equals the 15 s OkHttp timeouts, so a slow connect
     * plus a slow read can hit this limit first.
     */
    suspend fun <T : Any> launchRequestSuspend(
        block: suspend () -> HttpResponse<out T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = { },
        response: ((HttpResponse<out T>) -> Unit)? = null,
        complete: () -> Unit = { },
        timeoutMillis: Long = 15000L
    ) {
        // runCatching also catches cancellation of the calling coroutine; onFailure throws it on
        // instead of reporting it, while a timeout reaches error.
        kotlin.runCatching {
            // Only block runs on IO; once it returns, the callbacks below run back on the caller's
            // dispatcher, which is Main when called from launchRequest.
            withContext(Dispatchers.IO) {
                // 请求超过 timeoutMillis 毫秒后以超时结束
                withTimeout(timeoutMillis) { block() }
            }
        }.onSuccess { result ->
            /**-------    正常请求结果   -------*/
            response?.invoke(result)
            // Both 0 and 200 count as success here, unlike in the response extension, where only
            // 200 does.
            when (result.code) {
                0, 200 -> success(result.data)
                // These codes call neither success nor error, so a caller waiting on error for a
                // failure only learns of it through complete.
                100, 666 -> {
                    ToastUtils.show(result.message)
                    EventBus.getDefault().post(MessageEvent("logout"))
                }
                else -> error.invoke(ResponseThrowable(result.code, result.message ?: ""))
            }
        }.onFailure { throwable ->
            currentCoroutineContext().ensureActive()
            /**-------    异常或错误结果统一处理   -------*/
            when (throwable) {
                /**-------    网络异常   -------*/
                is ConnectException,
                is UnknownHostException,
                is TimeoutCancellationException -> {
                    // Connection, DNS and timeout failures all get a null code and the same fixed
                    // message, with the original throwable kept as the cause.
                    error.invoke(ResponseThrowable(null, "网络异常", throwable))
                }
                /**-------    HttpException   -------*/
                is HttpException -> {
                    // The HTTP status and reason phrase are passed on, but the HttpException
                    // itself is not attached as a cause.
                    error.invoke(
                        ResponseThrowable(
                            throwable.code(), throwable.message()
                        )
                    )
                }
                /**-------    other exception  -------*/
                else -> {
                    error.invoke(
                        ResponseThrowable(
                            null, throwable.message ?: "", throwable
                        )
                    )
                }
            }
        }
        // complete runs after both outcomes. It is skipped if success or error throws, or the
        // caller is cancelled.
        complete.invoke()
    }

    /**
     * The lambda must return HttpResponse<T> exactly rather than out T, and error comes before
     * success, so a single trailing lambda binds to success.
     */
    fun <T : Any> (suspend () -> HttpResponse<T>).request(
        error: (ResponseThrowable) -> Unit = { _-> },
        success: (T) -> Unit = {}
    ) {
        launchRequest(this, success = success, error = error)
    }

    /**
     * 200 直接返回，100、666 提示并发送退出登录事件，其余抛出 ResponseThrowable
     */
    fun <T : Any> HttpResponse<T>.response(): HttpResponse<T> {
        // Code 0 is not accepted here: a response with code 0 and message "ok" throws
        // ResponseThrowable(0, "ok").
        return when (code) {
            200 -> this
            100, 666 -> {
                ToastUtils.show(message)
                EventBus.getDefault().post(MessageEvent("logout"))
                this
            }
            else -> throw ResponseThrowable(code, message ?: "")
        }
    }

    /**
     * There is no IO switch and no timeout, so call runs on the caller's dispatcher and its
     * exceptions pass straight through.
     */
    suspend fun <T : Any?> request(
        call: suspend (() -> HttpResponse<T>)
    ): HttpResponse<T> = call().apply {
        // apply throws away the value of this when, so the result is always the response returned
        // by call; only the else branch changes the outcome, by throwing.
        when (code) {
            200 -> this
            100, 666 -> {
                ToastUtils.show(message)
                EventBus.getDefault().post(MessageEvent("logout"))
                this
            }
            else -> throw ResponseThrowable(code, message ?: "")
        }
    }
}
