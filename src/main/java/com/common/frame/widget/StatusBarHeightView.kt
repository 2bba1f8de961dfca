/*
 * Spacer view whose height always equals the status bar height.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.common.frame.utils.StatusBarUtil

/**
 * 高度等于状态栏高度的占位 View
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces the parent's height spec with an exact one, so layout_height is ignored and a
        // missing dimension gives height 0.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(StatusBarUtil.getStatusBarHeight(context), MeasureSpec.EXACTLY)
        )
    }
}
