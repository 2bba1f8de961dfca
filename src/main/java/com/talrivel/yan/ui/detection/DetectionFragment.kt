/*
 * Shows the detection home screen: a red-dot camera check, a WIFI scan, and a grid of six device
 * types. The red-dot entry and every grid item go through the membership gate and the camera
 * permission prompt before opening CameraActivity. The WIFI entry only asks for location
 * permissions and then opens ScanActivity.
 */
package com.talrivel.yan.ui.detection

import android.Manifest
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.bean.FunctionItem
import com.talrivel.yan.databinding.FragmentDetectionBinding
import com.talrivel.yan.databinding.ItemDetectionBinding
import com.talrivel.yan.manager.PermissionManager
import com.talrivel.yan.manager.RouteManager
import com.talrivel.yan.ui.scan.ScanActivity

class DetectionFragment : BaseFragment<BaseViewModel, FragmentDetectionBinding>() {

    /**
     * initListener calls this adapter, so initView must assign it first or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var adapter: SimpleAdapter<FunctionItem, ItemDetectionBinding>

    override fun layoutId() = R.layout.fragment_detection

    override fun initListener() {

        // Membership is checked first, then the camera permission, and only then does navigation
        // happen.
        binding.topLayout.setSingleClick {
            RouteManager.isMemberTo {
                PermissionManager.requireCameraPermission("红点检测") {
                    navigateTo(CameraActivity::class.java)
                }
            }
        }
        // The WIFI scan has no membership check and asks for fine and coarse location.
        binding.bottomLayout.setSingleClick {
            PermissionManager.requirePermission(
                "WIFI检测", arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                navigateTo(ScanActivity::class.java)
            }
        }
        // The item position is ignored, so every device type opens the same camera screen.
        adapter.setOnItemClickListener { _, _, _ ->
            RouteManager.isMemberTo {
                PermissionManager.requireCameraPermission("红点检测") {
                    navigateTo(CameraActivity::class.java)
                }
            }
        }
    }


    override fun initView() {
        // Each item pairs a drawable with a label. The list is bound to item_detection through the
        // BR.item variable.
        val defaultList = mutableListOf<FunctionItem>(
            FunctionItem(R.drawable.ic_jiance_charuo,"插座"),
            FunctionItem(R.drawable.ic_jiance_dianshi,"电视"),
            FunctionItem(R.drawable.ic_jiance_jingzi,"镜子"),
            FunctionItem(R.drawable.ic_jiance_kongdiao,"空调"),
            FunctionItem(R.drawable.ic_jiance_luyouqi,"路由器"),
            FunctionItem(R.drawable.ic_jiance_yaokongqi,"遥控器")
        )

        adapter = SimpleAdapter<FunctionItem, ItemDetectionBinding>(BR.item, R.layout.item_detection, defaultList)

        binding.listRecycler.adapter = adapter
    }

    override fun initData() {
    }



}
