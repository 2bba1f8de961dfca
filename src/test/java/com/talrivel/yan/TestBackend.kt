package com.talrivel.yan

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * The backend stand-in for tests, on the port of the yan.baseUrl setting that the pom gives the tests.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().apply { start(URI(System.getProperty("yan.baseUrl")).port) }
    }
}

/**
 * Runs the main looper until condition holds; network answers arrive from other threads.
 */
fun awaitMain(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
