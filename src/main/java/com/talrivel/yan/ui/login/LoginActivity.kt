/*
 * Phone-code and WeChat login screen. Login buttons first make sure the agreement is accepted.
 * One-click login hands over to OauthActivity.
 */
package com.talrivel.yan.ui.login

import android.view.View
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityLoginBinding

/**
 * 手机号验证码登录、微信登录，可转本机号码一键登录
 */
@BindEventListener
class LoginActivity : BaseLoginActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun layoutId() = R.layout.activity_login

    override fun showTitleBar() = false

    override fun initView() {}

    override fun initData() {}

    /** 未勾选协议时先弹窗确认 */
    private fun checkAgreement(action: () -> Unit) {
        // Unchecked or null runs the action only through the tips dialog's callback.
        if (viewModel.isChecked.get() == true) action() else showLoginTipsDialog(callback = action)
    }

    override fun initListener() {
        findViewById<View>(R.id.btn_Back_login)?.setSingleClick { finish() }
        // Requesting a code does not require the agreement.
        tvGetCode?.setSingleClick { viewModel.getLoginCode() }
        binding.loginButton.setSingleClick { checkAgreement { viewModel.login() } }
        binding.wechatButton.setSingleClick { checkAgreement { wechatLogin() } }
        // Finishing here keeps this screen out of the back stack.
        binding.oneClickLoginButton.setSingleClick {
            navigateTo(OauthActivity::class.java)
            finish()
        }
    }
}
