/*
 * Holds an outline provider that gives a view a rounded-rectangle outline with a fixed pixel
 * radius.
 */
package com.common.frame.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object RoundCornerHolder {

    /**
     * 圆角矩形轮廓，radius 单位像素
     */
    class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Covers the view's full current size. Clipping to it also needs clipToOutline on the
            // view.
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
}
