/*
 * Dialog that shows only a progress spinner on a transparent window and ignores touches outside
 * it.
 */
package com.common.frame.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * 加载中弹窗
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside touches are blocked. Back still cancels, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false)
    }
}
