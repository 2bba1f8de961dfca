/*
 * Receives results that the WeChat SDK returns to this app: onCreate hands the launching intent to
 * the shared MyApp.wxApi, which calls back into onResp. A successful login response posts its auth
 * code on EventBus as a MessageEvent keyed "wxCode". Denied or cancelled responses show a toast.
 * Every branch then finishes the activity.
 */
package com.talrivel.yan.wxapi

import android.app.Activity
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import com.common.frame.bean.MessageEvent
import com.hjq.toast.ToastUtils
import com.talrivel.yan.MyApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        MyApp.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when(baseResp.errCode){
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.show("请同意使用微信登录")
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                // The transaction string is the tag the sending request carried, so it tells a
                // login apart from a share.
                when(baseResp.transaction){
                    "login" -> {
                        // The cast holds only for replies to an auth request, which is why it sits
                        // under the login tag.
                        val data = (baseResp as SendAuth.Resp).code
                        EventBus.getDefault().post(MessageEvent("wxCode", data))
                        finish()
                    }
                    "weChatMessage" -> {
                        finish()
                    }
                    "weChatMoments" -> {
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.show("微信登录失败")
                finish()
            }
            else -> finish()
        }

    }

}
