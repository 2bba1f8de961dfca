/*
 * Hosts the app's four bottom-tab pages: a one-row grid of navigation items drives a ViewPager of
 * matching fragments, so item n always selects page n. It also watches foreground changes to
 * launch a splash ad for non-members, and forwards activity results to the UMeng share SDK. The
 * back key goes to the home screen, and an incoming intent can switch to the last tab. The
 * foreground observer is registered in initView and removed in onDestroy.
 */
package com.talrivel.yan.ui.main

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.adapter.NavigationAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.NavigationItem
import com.common.frame.extension.setViewPager
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.talrivel.yan.R
import com.talrivel.yan.constant.canShowAd
import com.talrivel.yan.constant.isMember
import com.talrivel.yan.databinding.ActivityMainBinding
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.ui.detection.DetectionFragment
import com.talrivel.yan.ui.guide.GuideFragment
import com.talrivel.yan.ui.mine.MineFragment
import com.talrivel.yan.ui.scan.ScanFragment
import com.talrivel.yan.ui.splash.SplashAdActivity
import com.umeng.socialize.UMShareAPI

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {


    lateinit var navigationAdapter: NavigationAdapter
    lateinit var fragments: MutableList<Fragment>
    override fun layoutId(): Int = R.layout.activity_main

    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false
    override fun initData() {

    }


    override fun initView() {

        // Show the splash ad whenever the app comes back to the foreground
        ActivityManager.observe(this) {
            when (it) {
                ActivityStateType.FOREGROUND -> {
                    if (canShowAd && !isMember()) {
                        val intent = Intent(this, SplashAdActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }

                else -> {
                }
            }
        }

        // Order matters: a fragment's index here is its ViewPager page and must match
        // navigationItems below, and onNewIntent assumes MineFragment is last.
        fragments = mutableListOf(
            ScanFragment(),
            DetectionFragment(),
            GuideFragment(),
            MineFragment()
        )
        val navigationItems = mutableListOf(
            NavigationItem(
                R.mipmap.ic_shouye1,
                R.mipmap.ic_shouye2,
                "首页"
            ),
            NavigationItem(
                R.mipmap.ic_jiance1,
                R.mipmap.ic_jiance2,
                "检测"
            ),
            NavigationItem(
                R.mipmap.ic_zhinan1,
                R.mipmap.ic_zhinan2,
                "指南"
            ),
            NavigationItem(
                R.mipmap.ic_wode1,
                R.mipmap.ic_wode2,
                "我的"
            )
        )
        navigationAdapter = NavigationAdapter(navigationItems)
        binding.recyclerView.adapter = navigationAdapter
        // Span count equals the fragment count, so the four items sit in a single row of four
        // columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, fragments.size)
        navigationAdapter.setOnItemClickListener { _, _, position ->
            val item = navigationAdapter.getItem(position)
            // Each tap is logged as the label with a prefix; for example, tapping the second item
            // records 点击检测.
            NetManager.save("点击${item.text}")
            navigationAdapter.setSelect(position)
            // false switches pages without the smooth-scroll animation.
            binding.viewPager.setCurrentItem(position, false)
        }
        setViewPager(
            binding.viewPager,
            this,
            fragments, false
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the UMeng SDK so that share or login flows it started receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the foreground listener added in initView, so it no longer refers to this
        // activity after destruction.
        ActivityManager.removeObserver(this)
    }


    // The back key sends the app to the home screen instead of closing this activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            // Returning true consumes the key, so the default back handling that would finish this
            // activity is skipped.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the value "mine" is handled; any other or missing tabName leaves the current tab
        // unchanged.
        when (intent.getStringExtra("tabName")) {
            "mine" -> {
                // With four fragments this is position 3, the MineFragment page.
                val position = fragments.size - 1
                navigationAdapter.setSelect(position)
                binding.viewPager.setCurrentItem(position, false)
            }
        }
    }

}
