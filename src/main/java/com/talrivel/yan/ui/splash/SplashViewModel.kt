/*
 * Fetches app info without a loading indicator and reports it as an "appInfo" data event.
 */
package com.talrivel.yan.ui.splash

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.constant.scanResultTips
import com.talrivel.yan.http.NetManager
import kotlin.random.Random

class SplashViewModel : BaseViewModel() {

    fun getAppInfo() {
        // Failure posts false, success posts showad; on success every "3" in the content becomes
        // one random digit from 1 to 3, since 4 is exclusive.
        request(
            NetManager.getAppInfo(),
            loading = false,
            errorCallBack = {
                dataEvent.value = Data("appInfo", false)
            },
            successCallBack = {
                scanResultTips = it.dataDictionary.content.replace("3", Random.nextInt(1, 4).toString())
                appInfo = it
                dataEvent.value = Data("appInfo", it.dataDictionary.showad)
            }
        )
    }
}
