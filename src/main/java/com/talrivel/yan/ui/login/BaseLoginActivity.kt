/*
 * Abstract base for login screens built on a LoginViewModel subtype, turning its events into UI.
 * In handleEvent, "login" sets the login dialog flag and closes the screen, "loginFail" shows the
 * message in an alert, and "loginCode" locks the get-code button through a 60-second countdown.
 * wechatLogin sends a WeChat auth request, and a "wxCode" event received later is passed to
 * viewModel.wxLogin. showLoginTipsDialog asks the user to accept the privacy policy and user
 * agreement, and marks viewModel.isChecked before running the caller's action.
 */
package com.talrivel.yan.ui.login

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.extension.appendClickable
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.hjq.toast.ToastUtils
import com.talrivel.yan.MyApp
import com.talrivel.yan.R
import com.talrivel.yan.constant.Constant
import com.talrivel.yan.constant.setLoginShowDialog
import com.talrivel.yan.ui.web.WebActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

abstract class BaseLoginActivity<VM : LoginViewModel, VB : ViewDataBinding>() : BaseActivity<VM, VB>() {
    /**
     * Nullable because a subclass layout may have no tv_get_code view; every use goes through ?.
     * so a missing view just skips the countdown display.
     */
    val tvGetCode :TextView? by lazy { findViewById(R.id.tv_get_code) }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "login" -> {
                //显示弹窗
                setLoginShowDialog(true)
                finish()
            }
            "loginFail" -> {
                // result must be a String message here, since the cast has no fallback.
                AlertDialog.Builder(this)
                    .setMessage(result as String)
                    .setPositiveButton("确定", null)
                    .show()
            }
            "loginCode"->{
                tvGetCode?.isEnabled = false
                // Runs on lifecycleScope so the countdown is tied to this activity; each tick
                // writes the remaining value with an "s" suffix, and the finish block re-enables
                // the button and restores its label.
                TimeUtil.countDown(60L,{
                    tvGetCode?.text = "${it}s"
                },{
                    tvGetCode?.isEnabled = true
                    tvGetCode?.text = "获取验证码"
                },lifecycleScope)
            }
        }
    }

    override fun onReceiveEvent(code: String, data: Any?) {
        if (code == "wxCode") {
            // data must be a String for this event; an empty code is dropped instead of being sent
            // to wxLogin.
            val wxCode = data as String
            if (!TextUtils.isEmpty(wxCode)) {
                viewModel.wxLogin(wxCode)
            }
        }
    }

    /**
     * 显示隐私政策及用户协议确认弹窗
     */
    fun showLoginTipsDialog(leftCallback: (()->Unit)? = null,callback: () -> Unit) {
        val dialog = CommonTipsDialog()
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意")
        builder.appendClickable(
            "《隐私政策》",
            R.color.mainColor
        ) {
            WebActivity.startTo(
                context = this,
                url = Constant.privateAgreeUrl,
                toTitle = "隐私政策"
            )
        }
        builder.append("及")
        builder.appendClickable(
            "《用户协议》",
            R.color.mainColor
        ) {
            WebActivity.startTo(
                context = this,
                url = "https://agreement.example/eye/userAgree.html",
                toTitle = "用户协议"
            )
        }
        // The left button only runs the optional leftCallback. The right button sets isChecked to
        // true before invoking callback, so callback can rely on the agreement already being
        // recorded.
        dialog.setSpanned(SpannedString(builder))
            .setLeftText("取消")
            .setRightText("继续")
            .setLeftCallback {
                leftCallback?.invoke()
            }
            .setRightCallback {
                viewModel.isChecked.set(true)
                callback.invoke()
            }.show(this)
    }

    /**
     * 微信登录
     */
    fun wechatLogin() {
        val umShareAPI = UMShareAPI.get(this)
        // The auth request is sent only when the WeChat app is detected; if MyApp.wxApi is null,
        // the ?. call sends nothing and shows no message.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            req.transaction = "login"
            MyApp.wxApi?.sendReq(req)
        } else {
            ToastUtils.show("检测到您未安装微信,无法登录")
        }
    }

    fun qqLogin() {

    }
}
