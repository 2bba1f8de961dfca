/*
 * Runs the startup sequence: consent, then app info, then a splash ad, then the next screen. Each
 * step starts from the previous step's callback: an "adLoad" event calls getAppInfo, the "appInfo"
 * action calls loadAd, and the ad listener calls jump.
 */
package com.talrivel.yan.ui.splash

import com.common.frame.base.BaseActivity
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.talrivel.yan.MyApp
import com.talrivel.yan.R
import com.talrivel.yan.ad.AdListener
import com.talrivel.yan.ad.AdManager
import com.talrivel.yan.constant.isFirstStart
import com.talrivel.yan.constant.isShowAgreement
import com.talrivel.yan.databinding.ActivitySplashBinding
import com.talrivel.yan.http.NetManager
import com.talrivel.yan.ui.guide.GuideActivity
import com.talrivel.yan.ui.main.MainActivity
import com.talrivel.yan.widget.AgreementDialog

@BindEventListener
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun showTitleBar() = false
    override fun fitsSystemWindows() = false
    override fun layoutId(): Int = R.layout.activity_splash
    override fun initData() {}

    private fun getAppInfo() {
        viewModel.getAppInfo()
        NetManager.apply {
            getMyInfo()
            save("", 0, "启动", "启动")
        }
    }

    /**
     * Accepting stores the flag so later launches skip the dialog and go straight to
     * MyApp.instance.init(); declining closes the splash screen.
     */
    private fun showAgreementDialog() {
        if (isShowAgreement) {
            MyApp.instance.init()
            return
        }
        AgreementDialog().apply {
            listener = {
                if (it) {
                    ToastUtils.show("同意")
                    isShowAgreement = true
                    MyApp.instance.init()
                } else {
                    this@SplashActivity.finish()
                }
            }
            show(this@SplashActivity, "agree")
        }
    }

    override fun initView() {
        // When other activities sit below this one in its task, finishing here keeps the startup
        // sequence from running a second time.
        if (!isTaskRoot) {
            finish()
            return
        }
        showAgreementDialog()
    }

    private fun loadAd() {
        AdManager.apply {
            loadSplashAd(this@SplashActivity, binding.frameLayout, object : AdListener {
                override fun onAdCloseOrNotCanShowAd() {
                    jump()
                }
            })
        }
    }


    fun jump() {
        // isFirstStart is read before it is cleared, so only the first launch goes to
        // GuideActivity.
        navigateTo(if (isFirstStart) GuideActivity::class.java else MainActivity::class.java)
        isFirstStart = false
        finish()
    }

    override fun handleEvent(action: String, result: Any) {
        // The ad loads whatever the result carries, so a failed request or a false showad still
        // reaches loadAd.
        when (action) {
            "appInfo" -> {
                loadAd()
            }
        }
    }

    override fun onReceiveEvent(code: String, data: Any?) {
        when (code) {
            "adLoad" -> getAppInfo()
            else -> {}
        }
    }

}
