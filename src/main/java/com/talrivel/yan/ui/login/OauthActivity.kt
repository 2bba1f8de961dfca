/*
 * One-click login. Initialises QuickLogin, prefetches the phone number and then opens the operator
 * authorization page. The access code it returns is logged in through LoginViewModel. Any failure,
 * including a server-side "loginFail", shows a toast and switches to LoginActivity.
 */
package com.talrivel.yan.ui.login

import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityOauthBinding

/**
 * 本机号码一键登录：取号后打开运营商授权页，拿到 token 后登录；失败时转手机号登录
 */
@BindEventListener
class OauthActivity : BaseLoginActivity<LoginViewModel, ActivityOauthBinding>() {

    companion object {
        private const val BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"
    }

    override fun layoutId() = R.layout.activity_oauth

    override fun showTitleBar() = false

    override fun initView() {}

    override fun initData() {
        val quickLogin = QuickLogin.getInstance()
        // init must run before prefetchMobileNumber.
        quickLogin.init(this, BUSINESS_ID)
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                // The authorization page opens only after the number prefetch succeeds.
                quickLogin.onePass(object : QuickLoginTokenListener() {
                    override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                        // Closes the authorization page before the server login starts.
                        quickLogin.quitActivity()
                        viewModel.oneClickLogin(accessCode)
                    }

                    // Token errors fall back to phone login with the SDK's message.
                    override fun onGetTokenError(YDToken: String, code: Int, msg: String) = toPhoneLogin(msg)

                    /** 用户在授权页返回 */
                    override fun onCancelGetToken() = finish()
                })
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) = toPhoneLogin(msg)
        })
    }

    override fun handleEvent(action: String, result: Any) {
        // LoginViewModel posts a String for "loginFail", so the cast holds for that action. Other
        // events go to the base class.
        if (action == "loginFail") toPhoneLogin(result as String) else super.handleEvent(action, result)
    }

    /**
     * Finishing keeps Back from returning to this screen.
     */
    private fun toPhoneLogin(msg: String) {
        ToastUtils.show(msg)
        navigateTo(LoginActivity::class.java)
        finish()
    }
}
