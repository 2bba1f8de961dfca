/*
 * Logs each request's method, URL, headers and body, then the response code, the elapsed
 * milliseconds and a peeked copy of the body, which leaves the real response stream unread for the
 * caller.
 */
package com.common.frame.net.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 调试用：打印请求与响应（响应体最多 64KB）
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.readUtf8()
        }
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}${body.orEmpty()}")
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            // Failures are logged and rethrown unchanged, so callers see the same exception.
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)\n${response.peekBody(64 * 1024L).string()}")
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}
