/*
 * Builds a help page on finding suspicious devices from two lists. The first is a fixed set of six
 * FunctionItem tips, each with an icon, a title and a short description. The second is a list of
 * image strings from appInfo.dataDictionary.czimgs. Each list has its own SimpleAdapter, bound
 * through BR.item to its own row layout, and both are attached in initView with nothing loaded
 * later.
 */
package com.talrivel.yan.ui.guide

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.bean.FunctionItem
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.databinding.ActivityHowFindBinding
import com.talrivel.yan.databinding.ItemFindBinding
import com.talrivel.yan.databinding.ItemFindOtherBinding

class HowFindActivity : BaseActivity<BaseViewModel, ActivityHowFindBinding>() {

    lateinit var adapter: SimpleAdapter<FunctionItem, ItemFindBinding>
    lateinit var otherAdapter: SimpleAdapter<String, ItemFindOtherBinding>

    override fun initView() {
        // Items appear in the order written here, and the list is rebuilt each time initView runs,
        // so changing a tip means editing this code.
        val items = mutableListOf(
            FunctionItem(
                iconId = R.mipmap.ic_cha,
                title = "插座",
                desc = "查找插座孔是否有可疑反光"
            ),
            FunctionItem(
                iconId = R.mipmap.ic_clock,
                title = "钟表",
                desc = "查看钟表的空隙"
            ),
            FunctionItem(
                iconId = R.mipmap.ic_deng,
                title = "灯具",
                desc = "查看灯罩以及灯泡顶部是否有可疑反光"
            ),
            FunctionItem(
                iconId = R.mipmap.ic_tu,
                title = "墙上物品",
                desc = "查看挂钩、装饰画、烟雾探测器等墙上物品表面及空隙是否可以反光"
            ),
            FunctionItem(
                iconId = R.mipmap.ic_sa,
                title = "化妆镜",
                desc = "查看化妆镜顶部及空隙是否有"
            ),
            FunctionItem(
                iconId = R.mipmap.ic_hua,
                title = "花洒",
                desc = "查看花洒等浴室物品是否有可疑反光"
            )
        )
        adapter = SimpleAdapter(
            BR.item,
            R.layout.item_find,
            items
        )
        binding.firstList.adapter = adapter

        // Uses the same row layout as CameraAlbumActivity, but is fed from czimgs instead of
        // qtimgs.
        otherAdapter = SimpleAdapter(
            BR.item,
            R.layout.item_find_other,
            appInfo.dataDictionary.czimgs
        )
        binding.secondList.adapter = otherAdapter
    }

    override fun getPageName(): String = "如何查找可疑设备"

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_how_find
    }
}
