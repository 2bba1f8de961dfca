/*
 * Sends feedback text through NetManager and posts the response as a Data event keyed "feedback",
 * which FeedbackActivity reacts to.
 */
package com.talrivel.yan.ui.feedback

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.yan.http.NetManager

class FeedbackViewModel : BaseViewModel() {

    fun feedback(content: String) {
        request(NetManager.feedback(content)) {
            dataEvent.value = Data("feedback", it)
        }
    }
}
