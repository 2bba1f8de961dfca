/*
 * Binds each MineBean row of item_mine through data binding. The icon comes from either a local
 * drawable or a loaded image, and the title comes from HTML text.
 */
package com.talrivel.yan.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.common.frame.base.setHtmlText
import com.talrivel.yan.R
import com.talrivel.yan.bean.MineBean
import com.talrivel.yan.databinding.ItemMineBinding

class MineAdapter(data: MutableList<MineBean>) :
    BaseAdapter<MineBean, ItemMineBinding>(R.layout.item_mine, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMineBinding>, item: MineBean) {
        holder.dataBinding?.run {
            // Use the local icon resource only when no icon URL is given
            if (item.icon.isNullOrBlank() && item.iconId != -1){
                iconView.setImageResource(item.iconId)
            }else{
                iconView.loadImg(item.icon)
            }
            // useWord is read as HTML markup, so any tags in it format the title text.
            titleText.setHtmlText(item.useWord)
        }
    }
}
