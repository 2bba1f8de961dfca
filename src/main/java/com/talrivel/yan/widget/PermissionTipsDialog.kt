/*
 * Shows a confirmation dialog whose message is HTML supplied through withContent, with a hint line
 * under it that carries two tappable agreement links, each opening WebActivity with a page address
 * and title. withContent and setCallback only store their values and return the dialog for
 * chaining, so they must run before initView reads them. Confirm runs the stored callback and then
 * dismisses; cancel only dismisses.
 */
package com.talrivel.yan.widget

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.appendClickable
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.ScreenUtil
import com.talrivel.yan.R
import com.talrivel.yan.constant.Constant
import com.talrivel.yan.databinding.DialogPermissionTipsBinding
import com.talrivel.yan.ui.web.WebActivity

class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {

    /**
     * HTML message, read once in initView; it stays empty when withContent is never called.
     */
    var content = ""

    override val layoutId: Int
        get() = R.layout.dialog_permission_tips

    /**
     * Null means confirm just closes the dialog.
     */
    var listener: (() -> Unit)? = null

    override val margin: Int
        get() = ScreenUtil.dip2px(requireContext(), 50f)

    override fun initView() {
        binding.messageText.setHtmlText(content)
        // Plain and clickable segments are appended in reading order, so the joining word sits
        // between the two links.
        val sb = SpannableStringBuilder()
        sb.append("您可以查看")
        val color = R.color.blue_tips
        sb.appendClickable("《用户协议》", color) {
            WebActivity.startTo(
                context,
                "https://api.example/eye/userAgree.html",
                "用户协议"
            )
        }
        sb.append("和")
        sb.appendClickable("《隐私协议》", color) {
            WebActivity.startTo(
                context,
                Constant.privateAgreeUrl,
                "隐私协议"
            )
        }
        // SpannedString takes an immutable copy of the builder's text and spans.
        binding.hintText.setSpannedString(SpannedString(sb))
    }

    override fun initListener() {
        binding.apply {
            cancelText.setSingleClick {
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where dismiss would throw.
                dismissAllowingStateLoss()
            }
            confirmText.setSingleClick {
                // The callback runs before the dialog closes.
                listener?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    fun withContent(content: String): PermissionTipsDialog {
        this.content = content
        return this
    }

    fun setCallback(listener: () -> Unit): PermissionTipsDialog {
        this.listener = listener
        return this
    }

}
