/*
 * Shows the account page: a list of two fixed entries, later extended with server-supplied ones,
 * plus header controls for login, membership, account deletion and sign-out. On each resume it
 * asks MineViewModel to refresh local login fields and fetch member info. The view model posts a
 * "myInfo" event when the server list changes, and handleEvent splices that list into the adapter
 * right after the fixed entries. Every list tap is logged through NetManager.save.
 */
package com.talrivel.yan.ui.mine

import android.app.AlertDialog
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.talrivel.yan.R
import com.talrivel.yan.adapter.MineAdapter
import com.talrivel.yan.bean.MineBean
import com.talrivel.yan.databinding.FragmentMineBinding
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.manager.DialogManager
import com.talrivel.yan.manager.RouteManager
import com.talrivel.yan.ui.feedback.FeedbackActivity
import com.talrivel.yan.ui.vip.VipActivity
import com.talrivel.yan.ui.web.WebActivity

@BindEventListener
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    override fun layoutId() = R.layout.fragment_mine

    lateinit var adapter: MineAdapter
    lateinit var mineList: MutableList<MineBean>

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "myInfo" -> {
                // Replace the previous server-provided entries, placed after the two fixed ones
                val data = result as MutableList<MineBean>
                // Old server entries are removed before the new ones go in at index 2, so the two
                // fixed entries stay on top; for example, with 2 fixed and 3 old entries, the list
                // first drops to 2 and the new entries then fill positions 2 onward.
                adapter.data.removeAll(viewModel.dynamicList)
                adapter.data.addAll(2, data)
                adapter.notifyDataSetChanged()
                // dynamicList is updated last, so the next event removes exactly what was just
                // inserted.
                viewModel.dynamicList.clear()
                viewModel.dynamicList.addAll(data)
            }
        }
    }

    override fun initData() {
        // initView builds the adapter from this list, so it relies on initData having run first.
        mineList = mutableListOf(
            MineBean(R.mipmap.ic_yinsi, "用户隐私"),
            MineBean(R.mipmap.ic_yijian, "意见反馈"),
        )
    }

    override fun initListener() {
        binding.headImageView.setSingleClick {
            RouteManager.login(this)
        }
        binding.userNameText.setSingleClick {
            RouteManager.login(this)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The three built-in labels open their own screen or dialog and return early; any
            // other entry opens its wordUrl in WebActivity when it is non-blank, and every path
            // logs the tap.
            when (item.useWord) {
                "用户隐私" -> {
                    navigateTo(PrivacySettingActivity::class.java)
                    save(item)
                    return@setOnItemClickListener
                }
                "意见反馈" -> {
                    navigateTo(FeedbackActivity::class.java)
                    save(item)
                    return@setOnItemClickListener
                }
                "分享应用" -> {
                    DialogManager.shareToFriend()
                    save(item)
                    return@setOnItemClickListener
                }
            }
            if (!item.wordUrl.isNullOrBlank()){

                WebActivity.startTo(context,item.wordUrl,item.useWord)
            }
            save(item)

        }
        binding.actionsLayout.setSingleClick {
            navigateTo(VipActivity::class.java)
        }
        binding.loggedInLayout.setSingleClick {
            val builder =
                AlertDialog.Builder(context).setMessage("确定要注销吗？")
                    .setNegativeButton("取消", null)
            // The deletion request runs only after the user confirms; cancelling just closes the
            // dialog.
            builder.setPositiveButton("注销") { _, _ ->
               viewModel.userCancel()
            }.show()
        }
        binding.loggedInInfoLayout.setSingleClick {
            val builder =
                AlertDialog.Builder(context).setMessage("确定要退出登录吗？")
                    .setNegativeButton("取消", null)
            builder.setPositiveButton("退出") { _, _ ->
               viewModel.logout()
            }.show()
        }
    }

    private fun save(item: MineBean) {
        // Three labels map to fixed event names, and all others become 点击我的- plus the label; for
        // example, 意见反馈 is logged as 点击我的-意见反馈.
        NetManager.save(
            when (item.useWord) {
                "历史记录" ->"点击记录"
                "在线客服" ->"点击客服"
                "分享" ->"分享app"
                else ->"点击我的-${item.useWord}"
            }
        )
    }


    override fun initView() {
        adapter = MineAdapter(mineList)
        binding.recyclerView.adapter = adapter

    }

    override fun onReceiveEvent(code: String, data: Any?) {
        when (code) {
            "logout" -> {
                viewModel.logout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // updateInfo only reads local state, while myInfo is a network request whose result
        // arrives later.
        viewModel.updateInfo()
        viewModel.myInfo()
    }

}
