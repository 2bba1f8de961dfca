/*
 * Full-height, non-cancelable dialog that explains why a permission is needed. Its title reads
 * "<title>权限使用说明", and its body is rendered from HTML through setHtmlText. title and content are
 * read only in initView, so they must be set before the view is created. The chaining setters
 * return the dialog itself, and later changes do not update text that is already shown.
 */
package com.talrivel.yan.widget

import android.view.ViewGroup
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.talrivel.yan.R
import com.talrivel.yan.databinding.DialogPermissionRequestBinding

/**
 * 提示Dialog
 */
class PermissionRequestDialog:BaseDialogFragment<DialogPermissionRequestBinding>() {

    var title: String = ""
    var content: String = ""


    override val layoutId = R.layout.dialog_permission_request

    override fun cancelable(): Boolean =false

    override val height = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        binding.titleText.text = "${title}权限使用说明"
        binding.contentText.setHtmlText(content)
    }


    fun setTitle(title: String): PermissionRequestDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): PermissionRequestDialog {
        this.content = content
        return this
    }

}
