/*
 * Builds a dialog fragment whose title, content, button visibility, right-button color and click
 * actions live in public fields, set directly or through chained setters. initView reads those
 * fields to fill the bound layout, and initListener wires each of the three buttons to run its
 * optional callback and then dismiss. The fields are read only when those methods run, so later
 * changes are not shown unless they run again.
 */
package com.common.frame.widget

import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import com.common.frame.R
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.databinding.DialogCommomTipsBinding
import com.common.frame.extension.createGradientDrawable
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString

/**
 * 通用提示弹窗 - 支持标题、内容、左右按钮、关闭按钮自定义
 */
class CommonTipsDialog : BaseDialogFragment<DialogCommomTipsBinding>() {
    
    /**
     * 标题
     */
    var title: String = "提示"
    
    /**
     * 内容
     */
    var content: String = ""
    
    /**
     * 左按钮文字
     */
    var leftText: String = "取消"
    
    /**
     * 右按钮文字
     */
    var rightText: String = "确定"
    
    /**
     * 是否显示左按钮
     */
    var showLeftBtn = true
    
    /**
     * 是否显示右按钮
     */
    var showRightBtn = true
    
    /**
     * 是否显示关闭按钮
     */
    var showCloseBtn = false

    /**
     * 右边按钮背景色
     */
    var btnRightBgColor: Int? = null

    /**
     * 支持颜色的文本
     */
    var spanned: SpannedString? = null
    
    /**
     * 右按钮：点击回调
     */
    var rightCallback: (() -> Unit)? = null
    
    /**
     * 左按钮：点击回调
     */
    var leftCallback: (() -> Unit)? = null
    
    /**
     * 关闭按钮：点击回调
     */
    var closeCallback: (() -> Unit)? = null

    /**
     * 弹窗关闭回调
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Returned from cancelable() below; the base class decides when that value is read.
     */
    var canCancelable = true

    override val layoutId get() = R.layout.dialog_commom_tips

    /**
     * Sixty dp converted to pixels for the base class, so the pixel value depends on density, e.g.
     * 120 px at a density of 2.
     */
    override val margin: Int get() = 60.dpToPx()

    override fun cancelable() = canCancelable

    override fun initView() {
        binding.apply {
            titleText.text = title
            
            // 内容区域设置
            if (spanned != null) {
                // Spanned text wins over content: if both are set, content is ignored and the
                // spanned text is shown at a fixed 13sp.
                contentText.setSpannedString(spanned)
                contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else if (content.isNotBlank()) {
                // Reached only when spanned is null; content is rendered as HTML, and a blank
                // value such as two spaces falls through to hiding the text view.
                contentText.setHtmlText(content)
            } else {
                contentText.visibility = View.GONE
            }
            
            // 左按钮设置
            if (showLeftBtn) {
                btnLeft.text = leftText
                btnLeft.visibility = View.VISIBLE
                // The left button always gets the same background, built from corner value 4 and a
                // fixed color resource.
                btnLeft.setBackgroundDrawable(createGradientDrawable(4, R.color.color_F6F6F9))
            } else {
                btnLeft.visibility = View.GONE
            }
            
            // 右按钮设置
            if (showRightBtn) {
                btnRight.text = rightText
                btnRight.visibility = View.VISIBLE
                // A custom color is passed in the same argument position as R.color.theme, so it
                // is expected in the same form as that resource id.
                val bgColor = btnRightBgColor ?: R.color.theme
                btnRight.setBackgroundDrawable(createGradientDrawable(4, bgColor))
            } else {
                btnRight.visibility = View.GONE
            }
            
            // 关闭按钮设置
            closeButton.visibility = if (showCloseBtn) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        binding.apply {
            // Each handler runs its callback first and then dismisses, so with no callback set a
            // click only closes the dialog. dismissAllowingStateLoss also works after the host's
            // state has been saved.
            btnLeft.setSingleClick {
                leftCallback?.invoke()
                dismissAllowingStateLoss()
            }
            
            btnRight.setSingleClick {
                rightCallback?.invoke()
                dismissAllowingStateLoss()
            }
            
            closeButton.setSingleClick {
                closeCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    // ========== Builder 方法 ==========

    fun setTitle(title: String): CommonTipsDialog {
        // Each builder setter assigns one field and returns this, so calls chain, e.g.
        // CommonTipsDialog().setTitle(a).setContent(b).
        this.title = title
        return this
    }

    fun setContent(content: String): CommonTipsDialog {
        this.content = content
        return this
    }

    fun setLeftText(leftText: String): CommonTipsDialog {
        this.leftText = leftText
        return this
    }

    fun setRightText(rightText: String): CommonTipsDialog {
        this.rightText = rightText
        return this
    }

    fun setShowLeftBtn(showLeftBtn: Boolean): CommonTipsDialog {
        this.showLeftBtn = showLeftBtn
        return this
    }

    fun setShowRightBtn(showRightBtn: Boolean): CommonTipsDialog {
        this.showRightBtn = showRightBtn
        return this
    }

    fun setShowCloseBtn(showCloseBtn: Boolean): CommonTipsDialog {
        this.showCloseBtn = showCloseBtn
        return this
    }

    fun setDismiss(onDismiss: () -> Unit): CommonTipsDialog {
        this.onDismiss = onDismiss
        return this
    }

    fun setSpanned(spanned: SpannedString): CommonTipsDialog {
        // Once set, this takes priority over content in initView.
        this.spanned = spanned
        return this
    }

    fun setBtnRightBgColor(color: Int): CommonTipsDialog {
        btnRightBgColor = color
        return this
    }

    fun setLeftCallback(leftCallback: () -> Unit): CommonTipsDialog {
        // These setters only accept non-null callbacks; clearing one needs direct assignment to
        // the field.
        this.leftCallback = leftCallback
        return this
    }

    fun setRightCallback(rightCallback: () -> Unit): CommonTipsDialog {
        this.rightCallback = rightCallback
        return this
    }

    fun setCloseCallback(closeCallback: () -> Unit): CommonTipsDialog {
        this.closeCallback = closeCallback
        return this
    }

    fun setCanCancelable(cancelable: Boolean): CommonTipsDialog {
        this.canCancelable = cancelable
        return this
    }
}
