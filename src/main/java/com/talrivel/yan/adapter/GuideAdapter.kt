/*
 * Fills the banner's guide pages: each page inflates item_guide and shows its data item in
 * guideImg.
 */
package com.talrivel.yan.adapter

import android.widget.ImageView

import com.talrivel.yan.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideAdapter : BaseBannerAdapter<Int>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_guide
    }

    override fun bindData(
        holder: BaseViewHolder<Int>,
        data: Int,
        position: Int,
        pageSize: Int
    ) {
        // The data item is a drawable resource id, so it goes straight to setImageResource with no
        // loading step.
        holder.findViewById<ImageView>(R.id.guideImg).setImageResource(data)
    }
}
