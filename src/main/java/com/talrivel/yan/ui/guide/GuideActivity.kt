/*
 * Runs a guide pager that does not loop or auto-play and ends on the main screen. Tapping a page,
 * or the next action, moves forward one page with animation. On the last page, either action opens
 * MainActivity and finishes this activity, so Back does not return to the guide. Both click paths
 * work out the last index from the pager's own data, so the page count is set by the list passed
 * to create.
 */
package com.talrivel.yan.ui.guide

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.common.frame.widget.ClickRouter
import com.talrivel.yan.R
import com.talrivel.yan.adapter.GuideAdapter
import com.talrivel.yan.databinding.ActivityGuideBinding
import com.talrivel.yan.ui.main.MainActivity
import com.zhpan.bannerview.BannerViewPager

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    /**
     * Four pages, so the last index is 3.
     */
    private val list = mutableListOf(
        R.mipmap.ic_launcher,
        R.mipmap.ic_launcher,
        R.mipmap.ic_launcher,
        R.mipmap.ic_launcher
    )

    lateinit var viewPager: BannerViewPager<Int>

    override fun initView() {
        hideToolbar()
        // Unchecked generic cast, so the pager is typed to Int drawable ids.
        viewPager = binding.bannerViewPager as BannerViewPager<Int>
        viewPager.apply {
            setOnPageClickListener { view, position -> onPageClick(this@GuideActivity, this, view, position) }
            setAdapter(GuideAdapter())
            // With looping off, positions run 0 to size-1 as a plain sequence, which the last-page
            // checks below rely on.
            setCanLoop(false)
            setAutoPlay(false)
            setLifecycleRegistry(lifecycle)
            setIndicatorVisibility(View.GONE)
        }.create(list)
    }

    override fun initListener() {
        binding.guideText.setOnClickListener(ClickRouter(2, this))
    }

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {

    }

    companion object {
        // The last page opens the main screen; any other page moves on to the next one.
        fun onPageClick(activity: GuideActivity, pager: BannerViewPager<Int>, view: View, position: Int) {
            // Example with four pages: position 3 leaves the guide, while position 1 scrolls to
            // page 2.
            if (position == activity.binding.bannerViewPager.data.size - 1) {
                pager.navigateTo(MainActivity::class.java)
                activity.finish()
            } else {
                val nextItem = position + 1
                activity.binding.bannerViewPager.setCurrentItem(nextItem, true)
            }
        }

        @JvmStatic
        fun onNextClick(activity: GuideActivity, view: View) {
            val currentItem = activity.binding.bannerViewPager.currentItem
            if (currentItem == activity.binding.bannerViewPager.data.size - 1) {
                activity.navigateTo(MainActivity::class.java)
                activity.finish()
            } else {
                val nextItem = currentItem + 1
                activity.binding.bannerViewPager.setCurrentItem(nextItem, true)
            }
        }
    }
}
