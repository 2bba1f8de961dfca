/*
 * Login logic shared by the login screens. Results go out through dataEvent as Data actions. Every
 * login route ends in one private path that stores the user and membership before announcing
 * success.
 */
package com.talrivel.yan.ui.login

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.talrivel.yan.bean.UserBean
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.http.NetManager

/**
 * 登录：成功保存用户并发出 "login"，失败发出 "loginFail"（服务端提示）
 */
class LoginViewModel : BaseViewModel() {

    /** 已勾选隐私政策及用户协议 */
    val isChecked = ObservableField(false)
    val code = ObservableField("")
    val phone = ObservableField("")

    /**
     * 获取验证码，成功后发出 "loginCode" 开始倒计时
     */
    fun getLoginCode() {
        // Runs without the loading dialog. Errors take the same loginFail path as login.
        request(NetManager.getLoginCode(phone.get().orEmpty()), loading = false, errorCallBack = ::loginFail) {
            dataEvent.value = Data("loginCode", it)
        }
    }

    /** 手机号验证码登录 */
    fun login() = login(NetManager.phoneLogin(phone.get().orEmpty(), code.get().orEmpty()))

    /**
     * The code is sent as-is along with androidId.
     */
    fun wxLogin(code: String) = login(NetManager.wxLogin(code))

    /** 一键登录，token 来自运营商认证 */
    fun oneClickLogin(token: String) = login(NetManager.operatorLogin(token))

    /**
     * The user and member flag are saved before the "login" event, so observers read the new
     * state.
     */
    private fun login(block: suspend () -> HttpResponse<UserBean>) {
        request(block, errorCallBack = ::loginFail) {
            userInfo = it
            setMember(it.memberStatus)
            dataEvent.value = Data("login", it)
        }
    }

    private fun loginFail(error: Throwable) {
        // A null error message becomes an empty string.
        dataEvent.value = Data("loginFail", error.message.orEmpty())
    }
}
