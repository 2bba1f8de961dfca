/*
 * Exposes @JavascriptInterface methods that a page in a WebView can call to fetch an analytics
 * event payload and to drive native navigation. Each navigation method looks up the foreground
 * activity through ActivityManager and acts only when it is a FragmentActivity. A call made while
 * another kind of activity, or none, is current therefore does nothing. The class keeps no state,
 * and getEventData builds a fresh EventJson from device, user and app values on every call.
 */
package com.talrivel.yan.util

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.navigateTo
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.google.gson.Gson
import com.talrivel.yan.bean.EventJson
import com.talrivel.yan.constant.androidId
import com.talrivel.yan.constant.imei
import com.talrivel.yan.constant.mac
import com.talrivel.yan.constant.oaid
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.manager.DialogManager
import com.talrivel.yan.manager.RouteManager
import com.talrivel.yan.ui.main.MainActivity
import com.talrivel.yan.ui.vip.VipActivity
import com.talrivel.yan.ui.web.WebActivity
import java.util.Date

class AndroidXunJS {


    @JavascriptInterface
    fun getEventData(): String? {
        // The arguments are positional, so their order must match EventJson's constructor.
        // androidId fills two slots, and the timestamp is the current time in milliseconds since
        // the epoch, converted to text.
        val eventJson=EventJson(
            "",
            androidId,
            userInfo.userId,
            "h5",
            "",
            "yysm",
            "click",
            "支付",
            "首頁",
            "",
            "",
            AppUtil.getChannel(),
            NetworkUtil.getNetworkType().name,
            DeviceUtil.getSDKVersionName(),
            AppUtil.getAppVersionName(),
            "${Date().time}",
            "",
            "",
            "",
            "",
            "",
            mac,
            imei,
            "",
            androidId,
            DeviceUtil.getManufacturer(),
            DeviceUtil.getModel(),
            "com.talrivel.yan",
            oaid
        )
        // A serialization failure is logged and returned to the page as null, so no exception
        // crosses the JavaScript bridge.
        return try {
            Gson().toJson(eventJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JavascriptInterface
    fun login() {
        // Acts on whichever activity is in front when the page calls, which need not be the one
        // hosting the WebView.
        val context = ActivityManager.getCurrentActivity()
        if (context is FragmentActivity) {
            RouteManager.login(context)
        }
    }


    @JavascriptInterface
    fun toAppMe() {
        val context = ActivityManager.getCurrentActivity()
        if (context is FragmentActivity) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MainActivity is opened with the extra tabName set to "mine", on top of the new-task
            // flag.
            intent.putExtra("tabName","mine")
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun toWebUser(){
        val context = ActivityManager.getCurrentActivity()
        if (context is FragmentActivity) {
            WebActivity.startTo(context, "https://agreement.example/eye/userAgreement.html", "用户协议")
        }
    }

    @JavascriptInterface
    fun closePage(){
        val context = ActivityManager.getCurrentActivity()
        if (context is FragmentActivity) {
            // Finishes the current foreground activity, which is the WebView's host only while
            // that host is on top.
            context.finish()
        }
    }

    @JavascriptInterface
    fun shareToFriend(){
        // Unlike the other methods, this one neither looks up nor checks the current activity.
        DialogManager.shareToFriend()

    }

    @JavascriptInterface
    fun toAppPay() {
        val context = ActivityManager.getCurrentActivity()
        if (context is FragmentActivity) {
            context.navigateTo(VipActivity::class.java)
        }
    }
}
