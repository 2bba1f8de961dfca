/*
 * Runs the membership purchase screen. initView attaches a plan adapter and a fixed feature list,
 * then asks VipViewModel for the plans, and the results come back through handleEvent keyed by
 * action name. The pay button builds a payment URL from the chosen plan and the chosen payment
 * layout and opens it in WebActivity. It does so only once the agreement toggle bottomImage is
 * selected, either directly or by accepting the tips dialog. When the screen restarts and the user
 * is not yet a member, it asks for the profile again and closes itself if membership is now
 * reported.
 */
package com.talrivel.yan.ui.vip

import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import com.common.frame.base.BaseActivity
import com.common.frame.base.DelegatingClickListener
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.appendClickable
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.widget.ClickRouter
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.adapter.VipAdapter
import com.talrivel.yan.bean.FunctionItem
import com.talrivel.yan.bean.PayBean
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.isMember
import com.talrivel.yan.databinding.ActivityVipBinding
import com.talrivel.yan.databinding.ItemVipFunctionBinding
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.manager.RouteManager
import com.talrivel.yan.ui.web.WebActivity
import com.talrivel.yan.util.AppUtil

class VipActivity : BaseActivity<VipViewModel, ActivityVipBinding>() {

    lateinit var functionAdapter: SimpleAdapter<FunctionItem, ItemVipFunctionBinding>
    lateinit var adapter: VipAdapter

    override fun layoutId(): Int = R.layout.activity_vip

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initData() {
        NetManager.save("进入付费页面")
    }

    /**
     * Each action string must match the one VipViewModel puts into its Data event, and the
     * result's runtime type depends on that action.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "getPayList" -> {
                val dataList = result as List<PayBean>
                // The last plan with defaultshow equal to 1 becomes the preselected one, so flags
                // [0, 1, 1] leave position 2. With no flagged plan the adapter keeps its existing
                // position. The position is set before setList, so the list is drawn with it.
                dataList.forEachIndexed { index, item ->
                    if (item.defaultshow == 1) {
                        adapter.position = index
                    }
                }
                adapter.setList(dataList)
            }
            "getMyInfo" -> {
                // True means the refreshed profile reports membership, so the purchase screen
                // closes itself.
                if (result as Boolean) {
                    finish()
                }
            }
        }
    }

    override fun initListener() {
        binding.personalImage.setSingleClick {
            finish()
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
        }

        binding.payButton.setSingleClick {
            // The agreement has to be accepted before paying
            if (!binding.bottomImage.isSelected) {
                showTipsDialog {
                    // On ViVo devices a login is required before paying, and elsewhere payment
                    // goes ahead without one.
                    if (!AppUtil.isViVo() || isLogin()) {
                        // If no plan exists at the adapter position, for example when the list is
                        // empty, the tap does nothing.
                        val item = adapter.data.getOrNull(adapter.position) ?: return@showTipsDialog
                        val type = if (binding.rightLayout.isSelected) "wxpay" else "alipay"
                        // The plan id and payment type are appended to unlockurl, so id 5 with
                        // rightLayout selected gives unlockurl followed by "5&type=wxpay".
                        val url = "${appInfo?.dataDictionary?.unlockurl}${item.id}&type=$type"
                        WebActivity.startTo(this@VipActivity, url, "支付")
                        NetManager.save("立即开通-${item.id}")
                    } else {
                        RouteManager.login(this@VipActivity)
                    }
                }
            } else {
                if (!AppUtil.isViVo() || isLogin()) {
                    val item = adapter.data.getOrNull(adapter.position) ?: return@setSingleClick
                    val type = if (binding.rightLayout.isSelected) "wxpay" else "alipay"
                    val url = "${appInfo?.dataDictionary?.unlockurl}${item.id}&type=$type"
                    WebActivity.startTo(this@VipActivity, url, "支付")
                    NetManager.save("立即开通-${item.id}")
                }else {
                    RouteManager.login(this@VipActivity)
                }
            }
        }
        // rightLayout's selected state picks wxpay in the pay handler. The companion functions
        // below keep it and fuctionLayout mutually exclusive.
        binding.rightLayout.setOnClickListener(ClickRouter(3, this))
        binding.fuctionLayout.setOnClickListener(DelegatingClickListener(1, this))
        binding.vipIntroduction.setSingleClick {
            navigateTo(WebActivity::class.java, Bundle().apply {
                putString("title", "用户服务协议")
                putString("url", "https://docs.example/eye/userAgree.html")
            })
        }
        binding.tvLayoutPrice.setSingleClick {
            navigateTo(WebActivity::class.java, Bundle().apply {
                putString("title", "会员服务协议")
                putString("url", appInfo!!.dataDictionary!!.paymentAgree)
            })
        }
        // This selected flag stands for acceptance of the agreement and is read by the pay button.
        binding.bottomImage.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    /**
     * Shows the agreement text with two tappable links. Confirming marks the agreement accepted
     * before running callback, and cancelling runs leftCallback only if one was given.
     */
    fun showTipsDialog(leftCallback: (() -> Unit)? = null, callback: () -> Unit) {
        CommonTipsDialog().setSpanned(buildSpannedString {
            append("我已阅读并同意")
            appendClickable("《用户服务协议》", R.color.colorPrimary) {
                WebActivity.startTo(
                    this@VipActivity,
                    "https://docs.example/eye/userAgree.html",
                    "用户服务协议"
                )
            }
            append("及")
            appendClickable("《支付协议》", R.color.colorPrimary) {
                WebActivity.startTo(
                    this@VipActivity,
                    appInfo!!.dataDictionary!!.paymentAgree,
                    "支付协议"
                )
            }
        }).setLeftText("取消").setRightText("继续").setLeftCallback {
            if (leftCallback != null) {
                leftCallback()
            }
        }.setRightCallback {
            binding.bottomImage.isSelected = true
            callback()
        }.show(this)
    }

    override fun initView() {
        adapter = VipAdapter()
        binding.linesRecycler.adapter = adapter
        val list = mutableListOf(
            FunctionItem(R.mipmap.ic_smart_detection, "智能检测"),
            FunctionItem(R.mipmap.ic_red_detection, "红点检测"),
            FunctionItem(R.mipmap.ic_wifi_detection, "WIFI检测"),
            FunctionItem(R.mipmap.ic_anti_guide, "防拍指南"),
            FunctionItem(R.mipmap.ic_detection_count, "检测次数无限"),
            FunctionItem(R.mipmap.ic_free_ads, "无广告")
        )
        functionAdapter = SimpleAdapter<FunctionItem, ItemVipFunctionBinding>(
            BR.item,
            R.layout.item_vip_function, list
        )
        binding.functionRecycler.adapter = functionAdapter
        // Plans are requested once per creation, and the result arrives in handleEvent under
        // getPayList.
        viewModel.getPayList()
    }

    /**
     * Rechecks membership whenever the user comes back, for example from the payment page. Users
     * who are already members skip the request.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isMember()) {
            viewModel.getMyInfo()
        }
    }

    companion object {
        @JvmStatic
        fun onWechatPayClick(activity: VipActivity, view: View) {
            // Acts only when the tapped view is not already selected, so repeated taps change
            // nothing.
            if (!view.isSelected) {
                activity.binding.rightLayout.isSelected = true
                activity.binding.fuctionLayout.isSelected = false
            }
        }

        @JvmStatic
        fun onAlipayClick(activity: VipActivity, view: View) {
            if (!view.isSelected) {
                activity.binding.rightLayout.isSelected = false
                activity.binding.fuctionLayout.isSelected = true
            }
        }
    }
}
