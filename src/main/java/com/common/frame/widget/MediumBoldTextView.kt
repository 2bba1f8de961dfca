/*
 * Makes text look medium-weight by drawing each glyph filled and also stroked with a thin outline.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中粗字体：文字描一圈细边，比常规粗、比 bold 细
 */
open class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Paint is set on every draw, before super draws the text, so the style holds even if
        // something resets it. The 0.8px stroke is centred on the outline, about 0.4px per side.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.8f
        super.onDraw(canvas)
    }
}
