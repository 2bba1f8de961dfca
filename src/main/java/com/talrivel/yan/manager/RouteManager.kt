/*
 * Gates navigation on login and membership state. login and isMemberTo run the action or redirect
 * to the login or VIP screen. tipsLogin shows a throttled prompt and then jumps to the OAuth
 * screen after a delay. State shared across calls is the last prompt time and an optional loading
 * dialog tied to the current activity.
 */
package com.talrivel.yan.manager

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.frame.extension.navigateTo
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.widget.LoadingDialog
import com.hjq.toast.ToastUtils
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.isMember
import com.talrivel.yan.ui.login.LoginActivity
import com.talrivel.yan.ui.login.OauthActivity
import com.talrivel.yan.ui.vip.VipActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RouteManager {

    @SuppressLint("StaticFieldLeak")
    var loadingDialog: LoadingDialog? = null

    /**
     * Time of the last accepted tipsLogin call, in epoch milliseconds; it starts at 0, so the
     * first call always passes.
     */
    var mLastClickMills: Long = 0

    private fun dismissDialog() {
        loadingDialog?.dismiss()
        // Clearing the reference lets the dialog's activity be released after dismissal.
        loadingDialog = null
    }

    /**
     * Returns null when no activity is current. The dialog is non-cancelable, so back presses and
     * outside taps do not close it.
     */
    private fun loadLoadingDialog(): LoadingDialog? {
        return ActivityManager.currentActivity?.let { activity ->
            LoadingDialog(activity).apply {
                setCancelable(false)
            }
        }
    }

    fun isMemberTo(callback: () -> Unit) {
        if (isMember()) {
            callback()
        } else {
            ActivityManager.currentActivity.navigateTo(VipActivity::class.java)
        }
    }

    fun login(owner: LifecycleOwner? = ActivityManager.currentActivity as? FragmentActivity): Boolean {
        return if (isLogin()) {
            true
        } else {
            // An owner that is neither an Activity nor a Fragment, including null, triggers no
            // navigation, yet false is still returned.
            when (owner) {
                is Activity -> {
                    owner.navigateTo(LoginActivity::class.java)
                }
                is Fragment -> {
                    owner.navigateTo(LoginActivity::class.java)
                }
            }
            false
        }
    }

    fun tipsLogin() {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Calls within 2500 ms of the last accepted one are dropped: with the last at 10000, a
            // call at 11000 does nothing and one at 12500 proceeds. The time is saved before the
            // activity check, so a call with no FragmentActivity still starts the window.
            if (currentTimeMillis - mLastClickMills >= 2500) {
                mLastClickMills = currentTimeMillis
                (ActivityManager.currentActivity as? FragmentActivity)?.apply {
                    ToastUtils.show("请先登录")
                    // Runs in the activity's lifecycleScope, so the delayed navigation is
                    // cancelled if the activity is destroyed within the 2500 ms.
                    lifecycleScope.launch {
                        delay(2500)
                        navigateTo(OauthActivity::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
