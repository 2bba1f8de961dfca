/*
 * Shows a splash ad on its own screen without a toolbar, starting the load from initData. The
 * screen closes when the listener reports the ad closed or unable to show, and also whenever it
 * stops.
 */
package com.talrivel.yan.ui.splash

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.talrivel.yan.R
import com.talrivel.yan.ad.AdListener
import com.talrivel.yan.ad.AdManager
import com.talrivel.yan.databinding.ActivitySplashAdBinding

class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {
    override fun layoutId() = R.layout.activity_splash_ad
    override fun initData() {
        loadAd()
    }

    override fun initView() {
        hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun loadAd() {
        AdManager.apply {
            loadSplashAd(this@SplashAdActivity, binding.frameLayout, object : AdListener {
                override fun onAdCloseOrNotCanShowAd() {
                    finish()
                }
            })
        }
    }

}
