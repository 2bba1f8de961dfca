/*
 * Lists privacy options in a RecyclerView and routes each tap by the row's text. The permission
 * rows open the system app-details screen, the two list rows open in-app web pages, and the last
 * row toggles the stored personalization-off flag. The click listener reads the lateinit adapter,
 * so initView has to run before initListener. Toggling the flag rewrites that row's label, calls
 * ActivityManager.finishAllActivity and starts the app's launch intent again.
 */
package com.talrivel.yan.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.lifecycle.ActivityManager
import com.talrivel.yan.BR
import com.talrivel.yan.R
import com.talrivel.yan.constant.isCloseIndividuation
import com.talrivel.yan.constant.setCloseIndividuation
import com.talrivel.yan.databinding.ActivityPrivacySettingBinding
import com.talrivel.yan.databinding.ItemPrivacySetBinding
import com.talrivel.yan.ui.web.WebActivity

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>() {
    lateinit var adapter: SimpleAdapter<String, ItemPrivacySetBinding>
    override fun layoutId(): Int = R.layout.activity_privacy_setting

    override fun initView() {
        setToolbarTitle("隐私设置")
        // The last label is chosen from the stored flag, so the row always offers the opposite of
        // the current state. These exact strings are also the keys matched in initListener, so any
        // label change must be made in both places.
        adapter = SimpleAdapter(
            BR.privacyTitle,
            R.layout.item_privacy_set,
            mutableListOf(
                "管理系统摄像授权",
                "管理精确位置授权",
                "个人信息收集清单",
                "第三方共享个人信息清单",
                if (isCloseIndividuation()) "个性化推荐已关闭，点击可打开" else "关闭个性化推荐"
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
    }

    override fun initListener() {
        // Dispatch goes by the row's current text rather than its position, so the toggle row
        // keeps working after its label is swapped in place.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position)) {
                "个人信息收集清单" -> {
                    WebActivity.startTo(
                        this,
                        "https://agreements.example/dist/agreement/privateAgree/personeye.html",
                        "个人信息收集清单"
                    )
                }

                "第三方共享个人信息清单" -> {
                    WebActivity.startTo(
                        this,
                        "https://agreements.example/dist/agreement/privateAgree/sdklisteye.html",
                        "第三方共享个人信息清单"
                    )
                }

                "关闭个性化推荐" -> {
                    // Turning personalization off needs confirmation; the cancel button leaves
                    // both the flag and the row unchanged.
                    AlertDialog.Builder(this)
                        .setTitle("关闭个性化推荐")
                        .setMessage("关闭后你将无法收到个性化推荐服务")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { dialog, which ->
                            setCloseIndividuation(true)
                            // The row text is replaced so the next tap matches the re-enable
                            // branch below.
                            adapter.data[position] = "个性化推荐已关闭，点击可打开"
                            adapter.notifyItemChanged(position)
                            // The flag is saved before teardown, and the launch activity is then
                            // started with CLEAR_TOP.
                            ActivityManager.finishAllActivity()
                            startActivity(packageManager.getLaunchIntentForPackage(application.packageName)
                                ?.also { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                        }.show()
                }

                "个性化推荐已关闭，点击可打开" -> {
                    // Turning personalization back on takes effect at once, with no confirmation
                    // dialog.
                    setCloseIndividuation(false)
                    adapter.data[position] = "关闭个性化推荐"
                    adapter.notifyItemChanged(position)
                    ActivityManager.finishAllActivity()
                    startActivity(packageManager.getLaunchIntentForPackage(application.packageName)
                        ?.also { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                }

                else -> {
                    // The camera and location rows land here, as does any label not matched above.
                    // This branch opens this package's page in system settings, where its
                    // permissions are managed.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:$packageName")
                    }
                    startActivity(intent)
                }
            }

        }
    }
}
