/*
 * TextView whose height follows the font's metrics without the extra font padding.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 去掉字体上下留白的 TextView
 */
open class NoPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Without font padding, no extra space is reserved above the ascent or below the descent
        // for tall glyphs.
        includeFontPadding = false
    }
}
