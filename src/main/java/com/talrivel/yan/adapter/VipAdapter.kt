/*
 * Binds PayBean plans into item_vip and marks as selected the one row whose adapter position
 * matches position.
 */
package com.talrivel.yan.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.yan.R
import com.talrivel.yan.bean.PayBean
import com.talrivel.yan.databinding.ItemVipBinding

class VipAdapter : BaseAdapter<PayBean, ItemVipBinding>(R.layout.item_vip) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: PayBean) {
        holder.dataBinding?.run {
            setPay(item)
            // Setting the flag to false on non-matching rows clears a selected state that a
            // recycled view may still hold.
            rootLayout.isSelected = holder.adapterPosition == position
        }
    }
}
