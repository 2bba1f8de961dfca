/*
 * Shows a device list passed in the launching intent, along with counts of its UNKNOWN and WIFI
 * entries. The list is read once, lazily, and shared by the adapter and both counters.
 */
package com.talrivel.yan.ui.result

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.bean.DeviceBean
import com.talrivel.yan.bean.DeviceType
import com.talrivel.yan.databinding.ActivityResultBinding
import com.talrivel.yan.databinding.ItemDeviceBinding

class ResultActivity : BaseActivity<BaseViewModel, ActivityResultBinding>() {
    lateinit var adapter: SimpleAdapter<DeviceBean, ItemDeviceBinding>

    private val deviceList by lazy {
        // Null when the "deviceList" extra is missing or is not a MutableList. The cast is
        // unchecked, so element types are not verified.
        intent.extras?.get("deviceList") as? MutableList<DeviceBean>
    }

    override fun layoutId(): Int = R.layout.activity_result

    override fun getPageName(): String {
        return "检测结果"
    }

    override fun initView() {
        adapter = SimpleAdapter(BR.item, R.layout.item_device, deviceList)
        binding.recyclerView.adapter = adapter
        // Example: three WIFI entries and one UNKNOWN entry give "1" here and "3" below. Entries
        // of other types count toward neither.
        binding.unknownCountText.text =
            deviceList?.filter { it.type == DeviceType.UNKNOWN }?.size.toString()
        binding.wifiCountText.text =
            deviceList?.filter { it.type == DeviceType.WIFI }?.size.toString()
        // The lookup is null-safe, so a layout without this view just gets no back listener.
        findViewById<View>(R.id.fanhui)?.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
    }
}
