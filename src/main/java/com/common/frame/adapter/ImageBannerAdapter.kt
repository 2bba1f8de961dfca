/*
 * Shows banner pages of images: each page inflates item_image and loads its string data into the
 * binding's image view with loadImg.
 */
package com.common.frame.adapter

import com.common.frame.R
import com.common.frame.base.BaseBannerAdapter
import com.common.frame.base.loadImg
import com.common.frame.databinding.ItemImageBinding

class ImageBannerAdapter : BaseBannerAdapter<String, ItemImageBinding>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_image
    }

    override fun convert(binding: ItemImageBinding, data: String, position: Int, pageSize: Int) {
        binding.image.loadImg(data)
    }
}
