/*
 * Shifts drawing so the start drawable and the text are centred together horizontally.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 图文 TextView：左侧图片（drawableStart/Left）与文字作为一个整体水平居中
 */
open class TextImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Prefers the relative start drawable and falls back to the left one.
        val drawable = compoundDrawablesRelative[0] ?: compoundDrawables[0]
        if (drawable != null) {
            // Measures the whole text as a single line. For example, text 100 + padding 8 + icon
            // 24 gives 132.
            val contentWidth = paint.measureText(text.toString()) + compoundDrawablePadding + drawable.intrinsicWidth
            // With width 300 and padding 20 on each side, the offset is (260 - 132) / 2 = 64.
            val offset = (width - paddingLeft - paddingRight - contentWidth) / 2
            // Content wider than the space gives a negative offset and no shift.
            if (offset > 0) canvas.translate(offset, 0f)
        }
        super.onDraw(canvas)
    }
}
