/*
 * Shows the string entries of appInfo.dataDictionary.qtimgs as a list, binding each one to
 * item_find_other through the BR.item variable. The screen sets no listeners and loads no data of
 * its own.
 */
package com.talrivel.yan.ui.guide

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.databinding.ActivityCameraAlbumBinding
import com.talrivel.yan.databinding.ItemFindOtherBinding

class CameraAlbumActivity : BaseActivity<BaseViewModel, ActivityCameraAlbumBinding>() {

    lateinit var adapter: SimpleAdapter<String, ItemFindOtherBinding>

    override fun initView() {
        // Same row layout and binding type as the second list in HowFindActivity, which is fed
        // from czimgs instead.
        adapter = SimpleAdapter<String, ItemFindOtherBinding>(
            BR.item,
            R.layout.item_find_other,
            appInfo.dataDictionary.qtimgs
        )
        binding.recyclerView.adapter = adapter
    }

    override fun getPageName(): String = "摄像头相册"

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_camera_album
    }
}
