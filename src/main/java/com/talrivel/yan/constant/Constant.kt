/*
 * Keeps app state in the private SharedPreferences file "yan_cache" behind top-level properties
 * and functions. Objects are stored as Gson JSON and parsed on every read, so each read returns a
 * new object. Changing that object saves nothing until the property is assigned. Without a saved
 * config, appInfo parses the built-in default, which turns ads off. Device ids come from system
 * settings or AppUtil.
 */
package com.talrivel.yan.constant

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.common.frame.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrivel.yan.bean.AppInfo
import com.talrivel.yan.bean.UserBean
import com.talrivel.yan.util.AppUtil

/**
 * Holds the privacy agreement page address.
 */
object Constant {
    /** 隐私协议 */
    const val privateAgreeUrl = "https://agreement.example/eye/privacyAgreement.html"
}

/**
 * 未取到服务端配置时的 appInfo：列表为空，文案为空，不展示广告
 */
private const val DEFAULT_APP_INFO =
    """{"dataDictionary":{"showad":false,"content":"","unlockurl":"","paymentAgree":"","czimgs":[],"qtimgs":[],"zhinan":[]}}"""

/**
 * One Gson instance is shared by all reads and writes here.
 */
private val gson = Gson()

/**
 * Fetched on each access through Utils.getApp, so it works before MyApp sets its instance.
 */
private val prefs: SharedPreferences
    get() = Utils.getApp().getSharedPreferences("yan_cache", Context.MODE_PRIVATE)

/**
 * apply writes to disk in the background. Later reads in this process already see the change.
 */
private fun save(block: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(block).apply()

/** 已同意隐私协议 */
var isShowAgreement: Boolean
    get() = prefs.getBoolean("isShowAgreement", false)
    set(value) = save { putBoolean("isShowAgreement", value) }

/** 首次启动，进入首页后置为 false */
var isFirstStart: Boolean
    get() = prefs.getBoolean("isFirstStart", true)
    set(value) = save { putBoolean("isFirstStart", value) }

/** 登录用户，未登录时为空用户 */
var userInfo: UserBean
    get() = prefs.getString("userInfo", null)?.let { gson.fromJson(it, UserBean::class.java) } ?: UserBean()
    set(value) = save { putString("userInfo", gson.toJson(value)) }

/**
 * Logged in means the stored user has a non-empty token.
 */
fun isLogin() = userInfo.token.isNotEmpty()

/**
 * Defaults to false when never set.
 */
fun isMember() = prefs.getBoolean("isMember", false)

fun setMember(member: Boolean) = save { putBoolean("isMember", member) }

/** 退出登录：清除用户与会员状态 */
fun logout() = save {
    // User and membership are removed in one edit. Agreement and other flags stay.
    remove("userInfo")
    remove("isMember")
}

/** 登录成功后需要弹窗提示 */
fun setLoginShowDialog(show: Boolean) = save { putBoolean("loginShowDialog", show) }

/** 服务端配置，启动时更新 */
var appInfo: AppInfo
    get() = gson.fromJson(prefs.getString("appInfo", null) ?: DEFAULT_APP_INFO, AppInfo::class.java)
    set(value) = save { putString("appInfo", gson.toJson(value)) }

/** 扫描结果提示文案 */
var scanResultTips: String
    get() = prefs.getString("scanResultTips", null).orEmpty()
    set(value) = save { putString("scanResultTips", value) }

/** 服务端允许展示广告 */
val canShowAd: Boolean
    get() = appInfo.dataDictionary.showad

/** 被拒绝过的权限（权限名 -> 1） */
var permissionDenyList: MutableMap<String, Int>
    get() = prefs.getString("permissionDenyList", null)
        ?.let { gson.fromJson<MutableMap<String, Int>>(it, object : TypeToken<MutableMap<String, Int>>() {}.type) }
        ?: mutableMapOf()
    set(value) = save { putString("permissionDenyList", gson.toJson(value)) }

/** 已关闭个性化推荐 */
fun isCloseIndividuation() = prefs.getBoolean("closeIndividuation", false)

fun setCloseIndividuation(close: Boolean) = save { putBoolean("closeIndividuation", close) }

/**
 * An empty string replaces a null id.
 */
val androidId: String
    get() = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/**
 * Read from AppUtil on every access.
 */
val imei: String
    get() = AppUtil.getIMEI()

/** 设备 MAC：系统不再向应用提供，为空 */
val mac: String
    get() = ""

/** 设备 OAID：需移动安全联盟 SDK，未接入，为空 */
val oaid: String
    get() = ""
