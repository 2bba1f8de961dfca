/*
 * Lists guide news items from appInfo.dataDictionary.zhinan and opens a tapped item's url in
 * PDFPreviewActivity. Two text buttons lead to HowFindActivity and CameraAlbumActivity. The
 * adapter is created in initView and used in initListener, so initView must run first.
 */
package com.talrivel.yan.ui.guide

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.bean.NewsBean
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.databinding.FragmentGuideBinding
import com.talrivel.yan.databinding.ItemNewsBinding

class GuideFragment : BaseFragment<BaseViewModel, FragmentGuideBinding>() {

    lateinit var adapter: SimpleAdapter<NewsBean, ItemNewsBinding>

    override fun initListener() {
        binding.nextText.setSingleClick {
            navigateTo(HowFindActivity::class.java)
        }
        binding.skipText.setSingleClick {
            navigateTo(CameraAlbumActivity::class.java)
        }
        // Reading adapter here throws if initView has not yet assigned it.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onNewsItemClick(this, quickAdapter, view, position)
        }
    }

    override fun initView() {
        adapter = SimpleAdapter(
            BR.item,
            R.layout.item_news,
            appInfo.dataDictionary.zhinan
        )
        binding.guideRecycler.adapter = adapter
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_guide
    }

    companion object {
        /**
         * Looks up the item by position in the fragment's own adapter, and the adapter and view
         * parameters are not used. The item's url is passed to the next screen as the "url" extra.
         */
        fun onNewsItemClick(fragment: GuideFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.navigateTo(
                PDFPreviewActivity::class.java,
                "url" to fragment.adapter.getItem(position).url
            )
        }
    }
}
