/*
 * Holds the account page's observable state and the calls that change it. updateInfo fills login,
 * name and avatar from locally stored user data, and myInfo fetches membership and the dynamic
 * list from the server. logout clears the session and reruns both, and userCancel ends in logout.
 */
package com.talrivel.yan.ui.mine

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.hjq.toast.ToastUtils
import com.talrivel.yan.bean.MineBean
import com.talrivel.yan.constant.isLogin
import com.talrivel.yan.constant.logout as cacheLogout
import com.talrivel.yan.constant.setMember
import com.talrivel.yan.constant.userInfo
import com.talrivel.yan.http.NetManager

class MineViewModel :
    BaseViewModel() {
    private val vipTipsStr ="解锁使用更多特权"
    var vipTips =ObservableField<String>(vipTipsStr)
    val isMember = ObservableField<Boolean>(true)

    val login = ObservableField<Boolean>(true)
    val userName = ObservableField<String>("未登录")
    val headImage = ObservableField<String>("")
    /**
     * Last list sent to the fragment, which compares against it before posting another event.
     */
    val dynamicList = mutableListOf<MineBean>()

    fun logout() {
        cacheLogout()
        updateInfo()
        isMember.set(false)
        myInfo()
        vipTips.set(vipTipsStr)
    }

    fun updateInfo() {
        login.set(isLogin())
        userName.set(if (isLogin()) {
            userInfo.userName
        } else {
            "未登录"
        })
        headImage.set(if (isLogin()) {
            userInfo.headImage
        } else {
            ""
        })
    }

    fun myInfo() {
        request(NetManager.myInfo(), success = {
            isMember.set(it.memberStatus)
            setMember(it.memberStatus)
            vipTips.set(if (it.memberStatus) {
                "会员截止${it.expireDate}"
            }else{
                vipTipsStr
            })
            if (dynamicList != it.dynamicList) {
                dataEvent.value = Data("myInfo", it.dynamicList)
            }

        })
    }
    fun userCancel() {
        request(NetManager.userCancel(), success = {
            logout()
            ToastUtils.show("注销成功")
            dataEvent.value = Data("userCancel", "")
        })
    }
}
