/*
 * Banner pages are bound with data binding: each page view is bound and then passed to the
 * subclass's convert.
 */
package com.common.frame.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.BaseBannerAdapter as BannerAdapter

/**
 * BannerViewPager 的数据绑定适配器：每页布局绑定后交给 convert
 */
abstract class BaseBannerAdapter<T, B : ViewDataBinding> : BannerAdapter<T>() {

    override fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        // If the page view is not a data-binding layout, bind gives null and the page is left as
        // it is.
        val binding = DataBindingUtil.bind<B>(holder.itemView) ?: return
        convert(binding, data, position, pageSize)
    }

    abstract fun convert(binding: B, data: T, position: Int, pageSize: Int)
}
