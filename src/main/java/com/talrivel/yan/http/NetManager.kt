/*
 * Declares the backend's Retrofit endpoints. Most public methods return a suspend block that makes
 * the call when the caller's request helper runs it. getMyInfo and save launch their own requests
 * through NetLaunchManager. Token-bearing calls read the token from stored userInfo, and login
 * calls send androidId as udid.
 */
package com.talrivel.yan.http

import com.common.frame.bean.HttpResponse
import com.common.frame.net.NetLaunchManager
import com.common.frame.net.RetrofitHelper
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.talrivel.yan.bean.AppInfo
import com.talrivel.yan.bean.EventJson
import com.talrivel.yan.bean.MineData
import com.talrivel.yan.bean.PayBean
import com.talrivel.yan.bean.UserBean
import com.talrivel.yan.constant.androidId
import com.talrivel.yan.constant.imei
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.mac
import com.talrivel.yan.constant.oaid
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.util.AppUtil
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口：request(...) 用的方法返回请求块，getMyInfo/save 自行发起请求
 */
object NetManager {

    /**
     * Retrofit interface. Paths are relative to the base URL configured in RetrofitHelper.
     */
    private interface Api {
        @GET("app/info")
        suspend fun appInfo(): HttpResponse<AppInfo>

        @GET("user/info")
        suspend fun myInfo(@Query("token") token: String): HttpResponse<MineData>

        @GET("pay/list")
        suspend fun payList(): HttpResponse<List<PayBean>>

        /**
         * FormUrlEncoded is required for the Field parameters to be sent as form fields.
         */
        @FormUrlEncoded
        @POST("user/cancel")
        suspend fun userCancel(@Field("token") token: String): HttpResponse<Any>

        @FormUrlEncoded
        @POST("feedback")
        suspend fun feedback(@Field("content") content: String, @Field("token") token: String): HttpResponse<Any>

        @POST("event")
        suspend fun event(@Body event: EventJson): HttpResponse<Any>

        @FormUrlEncoded
        @POST("login/code")
        suspend fun loginCode(@Field("phone") phone: String): HttpResponse<Any>

        @FormUrlEncoded
        @POST("login/phone")
        suspend fun phoneLogin(
            @Field("phone") phone: String, @Field("code") code: String, @Field("udid") udid: String
        ): HttpResponse<UserBean>

        @FormUrlEncoded
        @POST("login/wechat")
        suspend fun wxLogin(@Field("code") code: String, @Field("udid") udid: String): HttpResponse<UserBean>

        @FormUrlEncoded
        @POST("login/operator")
        suspend fun operatorLogin(
            @Field("accessToken") accessToken: String, @Field("udid") udid: String
        ): HttpResponse<UserBean>
    }

    /**
     * The Retrofit service is created on first use, not at object load.
     */
    private val api by lazy { RetrofitHelper.retrofit.create(Api::class.java) }

    /**
     * Returns the call without making it. The caller decides when it runs.
     */
    fun getAppInfo(): suspend () -> HttpResponse<AppInfo> = { api.appInfo() }

    /**
     * The token is read when the block runs, not when it is built. A login in between is therefore
     * picked up.
     */
    fun myInfo(): suspend () -> HttpResponse<MineData> = { api.myInfo(userInfo.token) }

    fun getPayList(): suspend () -> HttpResponse<List<PayBean>> = { api.payList() }

    fun userCancel(): suspend () -> HttpResponse<Any> = { api.userCancel(userInfo.token) }

    fun feedback(content: String): suspend () -> HttpResponse<Any> = { api.feedback(content, userInfo.token) }

    fun getLoginCode(phone: String): suspend () -> HttpResponse<Any> = { api.loginCode(phone) }

    /**
     * The device's androidId is sent as udid, the same for every login method.
     */
    fun phoneLogin(phone: String, code: String): suspend () -> HttpResponse<UserBean> =
        { api.phoneLogin(phone, code, androidId) }

    fun wxLogin(code: String): suspend () -> HttpResponse<UserBean> = { api.wxLogin(code, androidId) }

    fun operatorLogin(accessToken: String): suspend () -> HttpResponse<UserBean> =
        { api.operatorLogin(accessToken, androidId) }

    /**
     * 刷新会员状态（已登录时）
     */
    fun getMyInfo() {
        // No request is sent without a token.
        if (!isLogin()) return
        // Only the member flag is updated from the response.
        NetLaunchManager.launchRequest(myInfo(), success = { setMember(it.memberStatus) })
    }

    /**
     * 记录一次事件，结果不处理
     */
    fun save(title: String, productId: Int = 0, mode: String = "", etype: String = "click") {
        // productId 0 becomes an empty string. eventTime is milliseconds since the epoch as text.
        // networktype is the enum constant's name.
        val event = EventJson(
            phone = "", udid = androidId, userId = userInfo.userId, systemname = "android", url = "",
            efrom = "yysm", etype = etype, title = title, mode = mode,
            productId = if (productId == 0) "" else productId.toString(), referer = "",
            channel = AppUtil.getChannel(), networktype = NetworkUtil.getNetworkType().name,
            systemversion = DeviceUtil.getSDKVersionName(), productversion = AppUtil.getAppVersionName(),
            eventTime = "${System.currentTimeMillis()}", power = "", gyo = "", batterystatus = "",
            batteryType = "", refererUrl = "", mac = mac, imei = imei, idfa = "", androidid = androidId,
            deviceBrand = DeviceUtil.getManufacturer(), deviceModel = DeviceUtil.getModel(),
            applicationid = "com.talrivel.yan", oaid = oaid
        )
        // Fire-and-forget: no success or error handler is given.
        NetLaunchManager.launchRequest({ api.event(event) })
    }
}
