/*
 * Binds each list row by putting the item into the layout variable variableId; a null data list is
 * passed up as null, otherwise copied into a new mutable list.
 */
package com.common.frame.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 列表项只需把数据绑定到布局变量 variableId（如 BR.item）时使用
 */
open class SimpleAdapter<T, B : ViewDataBinding>(
    private val variableId: Int,
    @LayoutRes layoutId: Int,
    data: List<T>?
) : BaseAdapter<T, B>(layoutId, data?.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        holder.dataBinding?.apply {
            setVariable(variableId, item)
            // Runs the pending bindings now instead of on the next frame, so the row is filled at
            // once.
            executePendingBindings()
        }
    }
}
