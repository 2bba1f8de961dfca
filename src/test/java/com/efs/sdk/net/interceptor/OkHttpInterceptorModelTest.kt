/*
 * Pins the exact toString of OkHttpInterceptorModel. Fields come in a fixed order with string
 * values quoted, and curl comes last. sendTime and elapsedTime are set but must not appear.
 */
package com.efs.sdk.net.interceptor

import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpInterceptorModelTest {

    @Test
    fun toStringEndsWithCurlAndLeavesOutTimings() {
        val model = OkHttpInterceptorModel()
        model.requestId = "r1"
        model.url = "https://example.org/a"
        model.method = "GET"
        model.status = 200
        model.contentType = "text/plain"
        model.createTime = 5
        model.sendTime = 6
        model.elapsedTime = 7
        model.curl = "curl https://example.org/a"

        assertEquals(
            "OkHttpInterceptorModle{mRequestId='r1', mUrl='https://example.org/a', mMethod='GET', mStatus=200, " +
                "mContentType='text/plain', mCreateTime=5, mCURL='curl https://example.org/a'}",
            model.toString(),
        )
    }
}
