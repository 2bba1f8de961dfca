/*
 * Keeps one process-wide Application reference and registers ActivityManager for activity
 * lifecycle callbacks whenever a new application is set. getApp returns the stored one or, before
 * init, asks ActivityThread.currentApplication by reflection and stores that.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.app.Application
import com.common.frame.lifecycle.ActivityManager

/**
 * 持有 Application；Application.onCreate 里调用 init，未调用时取当前进程的 Application
 */
@SuppressLint("StaticFieldLeak")
object Utils {

    private var application: Application? = null

    fun init(app: Application) {
        // The identity check keeps repeated init calls with the same Application from registering
        // the callbacks twice.
        if (application === app) return
        application = app
        app.registerActivityLifecycleCallbacks(ActivityManager)
    }

    /**
     * Renames the Java getter to app() so it does not clash with getApp().
     */
    @get:JvmName("app")
    val app: Application
        get() = getApp()

    fun getApp(): Application {
        application?.let { return it }
        // The reflection fallback throws IllegalStateException if no current application exists.
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("Utils.init(application) has not been called")
        // Stores the found application so later calls skip reflection.
        init(current)
        return current
    }
}
