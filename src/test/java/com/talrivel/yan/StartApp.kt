package com.talrivel.yan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`; the name keeps it out of the normal test run):
 * starts the backend stand-in, points yan.baseUrl at it, launches the manifest's launcher activity as the
 * system does and prints the screen a user first sees.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer()
        System.setProperty("yan.baseUrl", server.start(0))
        println("Backend stand-in at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        Robolectric.buildActivity(activityClass, launch).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val screen = controller.get().window.decorView
            println("Screen: ${controller.get().javaClass.name}")
            printTexts(screen)
            WindowManagerGlobal.getInstance().windowViews.filter { it !== screen }.forEach {
                println("Window over it:")
                printTexts(it)
            }
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) println("  " + view.text.toString().replace("\n", "\n  "))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
