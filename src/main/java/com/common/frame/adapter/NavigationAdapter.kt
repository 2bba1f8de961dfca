/*
 * Draws navigation tabs in a data-bound list. Each row picks its icon and the text's selected
 * state by comparing the position value with the holder's adapter position. A red dot showing a
 * count appears only when the item asks for it.
 */
package com.common.frame.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.R
import com.common.frame.base.BaseAdapter
import com.common.frame.bean.NavigationItem
import com.common.frame.databinding.ItemNavigationBinding

class NavigationAdapter(data: MutableList<NavigationItem>) : BaseAdapter<NavigationItem, ItemNavigationBinding>(R.layout.item_navigation,data) {

    override fun convert(holder: BaseDataBindingHolder<ItemNavigationBinding>, item: NavigationItem) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // position is not declared in this file; a row counts as selected only when that value
            // equals holder.adapterPosition, so at most one row looks selected.
            val isSelected = position == holder.adapterPosition
            val iconResId = if (isSelected) item.selectIcon else item.normalIcon
            dataBinding.tabIcon.setImageResource(iconResId)

            dataBinding.tabText.text = item.text
            dataBinding.tabText.isSelected = isSelected
            dataBinding.redDot.visibility = if (item.showRedDot) View.VISIBLE else View.GONE
            // The count text is set only when the dot shows, so a recycled row with a hidden dot
            // keeps its earlier text.
            if (item.showRedDot) {
                dataBinding.redDot.text = item.redDotCount.toString()
            }
        }
    }

}
