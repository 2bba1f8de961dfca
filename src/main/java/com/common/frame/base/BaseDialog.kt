/*
 * A dialog whose content is a data-binding layout. onCreate inflates layoutId, sets it as content,
 * applies gravity and then calls initView and initListener. The platform calls onCreate on the
 * first show().
 */
package com.common.frame.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.frame.R

/**
 * 数据绑定的 Dialog：mBinding 在 show() 返回时已可用
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context) : Dialog(context, R.style.BaseCustomDialog) {

    lateinit var mBinding: B

    abstract val layoutId: Int

    open val gravity: Int
        get() = Gravity.CENTER

    abstract fun initView()

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is given and attach is false, because setContentView attaches the root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(mBinding.root)
        window?.setGravity(gravity)
        initView()
        initListener()
    }

    /**
     * Acts on the dialog window. The height defaults to wrap content when only a width is passed.
     */
    fun setWidthHeight(width: Int, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        window?.setLayout(width, height)
    }
}
