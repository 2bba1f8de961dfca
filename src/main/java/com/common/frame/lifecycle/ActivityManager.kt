/*
 * Keeps an ordered list of live activities, with the most recently created or resumed one at the
 * end. It also counts started activities to detect switches between foreground and background,
 * which it reports to registered observers. Observers are keyed by their LifecycleOwner, so
 * registering the same owner again replaces its callback, and each stays until removeObserver is
 * called.
 */
package com.common.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

/**
 * 页面栈与前后台状态，由 Utils.init 注册到 Application
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()
    private val observers = LinkedHashMap<LifecycleOwner, (ActivityStateType) -> Unit>()
    private var startedCount = 0
    private var inBackground = false

    /**
     * 当前最上层（最近创建或恢复）的页面
     */
    @get:JvmName("currentActivityOrNull")
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * 每次应用从后台回到前台时回调 FOREGROUND，进入后台时回调 BACKGROUND
     */
    fun observe(owner: LifecycleOwner, observer: (ActivityStateType) -> Unit) {
        observers[owner] = observer
    }

    fun removeObserver(owner: LifecycleOwner) {
        observers.remove(owner)
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }

    private fun notify(state: ActivityStateType) {
        observers.values.toList().forEach { it(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing before adding moves an activity that is already tracked to the end instead of
        // listing it twice.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && inBackground) {
            inBackground = false
            notify(ActivityStateType.FOREGROUND)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            inBackground = true
            notify(ActivityStateType.BACKGROUND)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
