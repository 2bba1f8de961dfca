/*
 * Checks how launchRequestSuspend sorts a response by code. Code 200 hands the data to success.
 * Code 100 shows its message as a toast and posts a "logout" MessageEvent, with neither callback
 * called. Any other code becomes a ResponseThrowable with that code and message. A thrown
 * ConnectException becomes one with no code and the message 网络异常.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class NetLaunchManagerTest {

    private val posted = mutableListOf<String>()

    /**
     * The test registers itself on EventBus, so this subscriber collects the code of each
     * MessageEvent posted during the test.
     */
    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        posted += event.code
    }

    /**
     * Runs one request to completion under runBlocking and returns what reached success and error
     * as a pair. Whichever callback was not called stays null.
     */
    private fun <T : Any> launch(block: suspend () -> HttpResponse<T>): Pair<T?, ResponseThrowable?> {
        var data: T? = null
        var error: ResponseThrowable? = null
        runBlocking { NetLaunchManager.launchRequestSuspend(block, success = { data = it }, error = { error = it }) }
        return data to error
    }

    @Test
    fun mapsCodesToSuccessLogoutOrError() {
        EventBus.getDefault().register(this)
        try {
            assertEquals("data" to null, launch { HttpResponse(200, null, "data") })

            assertEquals(null to null, launch { HttpResponse(100, "请重新登录", "data") })
            assertEquals("请重新登录", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("logout"), posted)

            val other = launch { HttpResponse(500, "服务器错误", "data") }.second!!
            assertEquals(500, other.code)
            assertEquals("服务器错误", other.message)

            val network = launch<String> { throw ConnectException() }.second!!
            assertNull(network.code)
            assertEquals("网络异常", network.message)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
