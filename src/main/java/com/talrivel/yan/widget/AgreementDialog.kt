/*
 * Shows a non-cancelable consent dialog whose body contains two tappable links, to the privacy
 * agreement and the user agreement, and whose title is a single privacy link. Each link opens
 * WebActivity with a title and url bundle. The user's choice reaches the caller through listener,
 * true for agree and false for disagree, after which the dialog dismisses itself. initView places
 * spans at fixed character offsets, so they only stay correct while the content string is
 * unchanged.
 */
package com.talrivel.yan.widget

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.DelegatingClickListener
import com.common.frame.extension.navigateTo
import com.common.frame.utils.ScreenUtil
import com.common.frame.widget.ClickRouter
import com.talrivel.yan.R
import com.talrivel.yan.constant.Constant
import com.talrivel.yan.databinding.DialogAgreementBinding
import com.talrivel.yan.ui.web.WebActivity

class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {

    /**
     * Must be set before the user taps. If it is null, the choice is dropped but the dialog still
     * closes.
     */
    var listener: ((Boolean) -> Unit)? = null



    override val layoutId = R.layout.dialog_agreement

    override fun cancelable(): Boolean = false

    /**
     * Converts 50dp to pixels using the dialog's context, so it is only valid once the dialog is
     * attached.
     */
    override val margin: Int get() = ScreenUtil.dip2px(requireContext(), 50f)

    override fun initView() {
        val content = "请你务必审慎阅读、充分理解“服务及隐私政策”各条款，包括但不限于:为了向你提供位置等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                " 你可阅读《隐私协议》及《用户协议》了解详细信息。如你同意，请点击“同意\"开始接受我们的服务。"
        val contentStr = SpannableStringBuilder().append(content)
        val privacy = "《隐私协议》"
        val privacyStr=SpannableStringBuilder().append(privacy)

        // The same span object is attached to both the body text and the title text, so both open
        // the privacy page.
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateTo(WebActivity::class.java, Bundle().apply {
                    putString("title", "隐私协议")
                    putString("url", Constant.privateAgreeUrl)
                })
            }
        }
        val userSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateTo(WebActivity::class.java, Bundle().apply {
                    putString("title", "用户协议")
                    putString("url", "https://agreement.example/eye/userAgreement.html")
                })
            }
        }
        // Each range covers six characters, the length of 《隐私协议》 and of 《用户协议》. Any edit to
        // content before or inside these spots shifts the links onto the wrong text.
        contentStr.setSpan(privacySpan,103,109,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentStr.setSpan(userSpan,110,116,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyStr.setSpan(privacySpan,0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentText.text = contentStr
        binding.titleText.text = privacyStr
        // ClickableSpan only receives taps when LinkMovementMethod is set on the TextView.
        binding.contentText.movementMethod=LinkMovementMethod.getInstance()
        binding.titleText.movementMethod= LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        binding.cancelText.setOnClickListener(ClickRouter(5, this))
        binding.confirmText.setOnClickListener(DelegatingClickListener(2, this))
    }

    companion object {
        @JvmStatic
        fun onAgreeClick(dialog: AgreementDialog, view: View) {
            // The choice is delivered before dismiss(), so the caller's handler runs while the
            // dialog is still showing.
            dialog.listener?.invoke(true)
            dialog.dismiss()
        }

        @JvmStatic
        fun onDisagreeClick(dialog: AgreementDialog, view: View) {
            dialog.listener?.invoke(false)
            dialog.dismiss()
        }
    }
}
