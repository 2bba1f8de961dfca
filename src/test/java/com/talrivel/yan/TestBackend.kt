package com.talrivel.yan

import android.net.ConnectivityManager
import android.os.Looper
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/**
 * Gives the active network new capabilities, the ones that setup adds; NetworkUtil reads them.
 */
fun network(setup: ShadowNetworkCapabilities.() -> Unit) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).setup()
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
