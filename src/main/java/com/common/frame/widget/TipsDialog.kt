/*
 * Shows a centered, screen-width dialog with a TipsEvent's HTML tip text and button label.
 * show(event) opens the dialog, stores the event and fills the views. The companion functions take
 * the dialog as a parameter: close and cancel only dismiss it, while confirm first passes the
 * stored event to listener.
 */
package com.common.frame.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.common.frame.R
import com.common.frame.base.BaseDialog
import com.common.frame.base.setHtmlText
import com.common.frame.bean.TipsEvent
import com.common.frame.databinding.DialogTipsBinding
import com.common.frame.utils.ScreenUtil

class TipsDialog(context: Context) : BaseDialog<DialogTipsBinding>(context) {

    lateinit var listener: (TipsEvent) -> Unit

    var event: TipsEvent? = null

    override val layoutId: Int get() = R.layout.dialog_tips

    override val gravity: Int get() = Gravity.CENTER

    override fun initView() {
        // 全屏宽度
        setWidthHeight(ScreenUtil.getScreenWidth(context))
    }

    override fun initListener() {
        mBinding.closeLayout.setOnClickListener(TipsDialogClickListener(this, 0))
        mBinding.cancelButton.setOnClickListener(ClickRouter(1, this))
        mBinding.openButton.setOnClickListener(TipsDialogClickListener(this, 1))
    }

    fun show(event: TipsEvent, showCancel: Boolean = false) {
        this.show()
        // onConfirmClick reads this field, so it sees null until show(event) has run.
        this.event = event
        mBinding.contentText.setHtmlText(event.tips)
        mBinding.openButton.text = event.button
        mBinding.cancelButton.visibility = if (showCancel) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun onDismissClick(dialog: TipsDialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onCancelClick(dialog: TipsDialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onConfirmClick(dialog: TipsDialog, view: View?) {
            // Checking isInitialized avoids the exception a lateinit read throws when no listener
            // was assigned; a null event also skips the call.
            if (dialog::listener.isInitialized) dialog.event?.let(dialog.listener)
            dialog.dismiss()
        }
    }
}
