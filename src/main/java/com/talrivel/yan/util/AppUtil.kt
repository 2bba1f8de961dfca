/*
 * Static helpers for version info, the install channel tag, IMEI and vendor checks, all read
 * through the application object from Utils.getApp(). getChannel builds the "yysm-" channel tag.
 * isHuaWei, isViVo and isXiaoMi test that tag by substring, so each of them repeats the full
 * channel lookup. The overloads that take a packageName return -1 or an empty string when the name
 * is blank or the package is not found, and callers should treat those values as "unknown".
 */
package com.talrivel.yan.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.Utils
import channel.InstallChannel
import com.tencent.vasdolly.helper.ChannelReaderUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

object AppUtil{
    //判断字符串是否为 null 或全为空格
    private fun isSpace(s: String?): Boolean {
        // Null counts as blank, and so does an empty string, because the loop never runs and the
        // method falls through to true.
        return if (s == null) {
            true
        } else {
            var i = 0
            val len = s.length
            while (i < len) {
                if (!Character.isWhitespace(s[i])) {
                    return false
                }
                ++i
            }
            true
        }
    }

    /**
     * 获取应用程序版本号
     */
    fun getAppVersionCode(): Int{
       return getAppVersionCode(Utils.getApp().packageName)
    }


    /**
     * 获取应用程序版本名称
     */
    fun getAppVersionName(): String{
        return getAppVersionName(Utils.getApp().packageName)
    }

    /**
     * 获取础包渠道
     */
    fun getChannel(): String{
        // The channel is resolved in order. First, take the first non-empty of InstallChannel.channels[0] and
        // [1], parse it as a JSON object and read "hume_channel_id". If that yields nothing, use
        // ChannelReaderUtil. If still blank, use "guanfang". For example, a ChannelReaderUtil
        // result of "xiaomi" gives "yysm-xiaomi".
        val context=Utils.getApp()
        // 初始化并读取渠道参数
        if (!InstallChannel.loaded) {
            // The loaded flag is set only after load returns, so a load that throws is retried on
            // the next call.
            InstallChannel.load(context)
            InstallChannel.loaded = true
        }
        var channel: String? = if (!TextUtils.isEmpty(InstallChannel.channels[0])) {
            InstallChannel.channels[0]
        } else if (!TextUtils.isEmpty(InstallChannel.channels[1])) {
            InstallChannel.channels[1]
        } else {
            ""
        }


        var hashMap: HashMap<String?, String?>? = null
        if (!TextUtils.isEmpty(channel)) {
            try {
                // Any text that is not a JSON object throws here. hashMap is then left null and
                // the code falls back to ChannelReaderUtil.
                val jsonObject = JSONObject(channel)
                val iterator: Iterator<Any> = jsonObject.keys()
                hashMap = HashMap()
                while (iterator.hasNext()) {
                    val key: String = iterator.next().toString()
                    val value: String = jsonObject.getString(key)
                    hashMap[key] = value
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
                hashMap = null
            } catch (ex: Exception) {
                ex.printStackTrace()
                hashMap = null
            }
        }
        // A JSON object without a hume_channel_id key yields null, which TextUtils.isEmpty treats
        // as empty, so the fallback still runs.
        channel = if (hashMap != null && hashMap.size > 0) hashMap["hume_channel_id"] else ""
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReaderUtil.getChannel(context)
        }
        // Example: when channels[0] holds {"hume_channel_id":"vivo"}, the result is "yysm-vivo".
        // When every source is empty, the result is "yysm-guanfang".
        return "yysm-${ if(channel.isNullOrBlank()) "guanfang" else channel}"
    }

    /**
     * 获取手机IMEI
     */
    @SuppressLint("MissingPermission")
    fun getIMEI(): String {
        // Stays empty unless the reflective call succeeds.
        var deviceIMEI = ""
        try {
            val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The method is looked up by name at runtime. A missing method, a denied permission or
            // a null result, which fails the String cast, all land in the empty catch and leave
            // the result as "".
            deviceIMEI = tm.javaClass.getMethod("getImei").invoke(tm) as String
        } catch (e: Exception) { }
        return deviceIMEI
    }


    /**
     * 获取应用程序版本号
     */
    fun getAppVersionCode(packageName: String): Int {
        // -1 stands for blank input and for a package that is not found. Only
        // NameNotFoundException is caught, so any other failure propagates.
        if (isSpace(packageName)) return -1
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            // versionCode is the int field of PackageInfo, not the long version code.
            return pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 获取应用程序版本名称
     */
    fun getAppVersionName(packageName: String): String {
        if (isSpace(packageName)) return ""
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            return pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取应用程序包名
     */
    fun getAppPackageName(): String {
        return Utils.getApp().packageName
    }

    /**
     * 是否是华为包
     */
    fun isHuaWei(): Boolean{
        return getChannel().contains("huawei")
    }

    /**
     * 是否是vivo包
     */
    fun isViVo(): Boolean{
        return getChannel().contains("vivo")
    }


    /**
     * 是否是小米包
     */
    fun isXiaoMi(): Boolean{
        return getChannel().contains("xiaomi")
    }

    /**
     * 是否是小米设备
     */
    fun isXiaoMiDevice(): Boolean{
        // The manufacturer is lowercased with the default locale before the exact comparison, so
        // "Xiaomi" and "XIAOMI" both match.
        return DeviceUtil.getManufacturer().lowercase(Locale.getDefault()) == "xiaomi"
    }
}
