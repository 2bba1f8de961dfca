/*
 * Collects free-text feedback. The toolbar's right button sends the edit text through
 * FeedbackViewModel, and a "feedback" event coming back shows a success toast and closes the
 * screen.
 */
package com.talrivel.yan.ui.feedback

import android.text.TextUtils
import com.common.frame.base.BaseActivity
import com.common.frame.extension.setSingleClick
import com.hjq.toast.ToastUtils
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun initView() {
        setToolbarTitle("意见反馈")
        rightButton.text = "发送"
        rightButton.setTextColor(getColor(R.color.white))
    }

    override fun initData() {

    }

    override fun initListener() {
        rightButton.setSingleClick {
            val content = binding.feedbackEdit.text.toString()
            // Empty input is stopped here with a prompt, so no request is made for it.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入反馈内容")
                return@setSingleClick
            }
            viewModel.feedback(content)
        }
    }

    override fun handleEvent(action: String, result: Any) {
        // This string must match the action key FeedbackViewModel posts, and any other action is
        // ignored.
        if (action == "feedback") {
            ToastUtils.show("反馈成功")
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }
}
