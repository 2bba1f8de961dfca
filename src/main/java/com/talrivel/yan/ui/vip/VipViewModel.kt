/*
 * Fetches plans and the profile through NetManager and posts each result on dataEvent under its
 * action name. getMyInfo stores the member status before posting it.
 */
package com.talrivel.yan.ui.vip

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.http.NetManager

class VipViewModel : BaseViewModel() {

    fun getMyInfo() {
        request(NetManager.myInfo()) {
            setMember(it.memberStatus)
            dataEvent.value = Data("getMyInfo", it.memberStatus)
        }
    }

    fun getPayList() {
        request(NetManager.getPayList()) {
            dataEvent.value = Data("getPayList", it)
        }
    }
}
