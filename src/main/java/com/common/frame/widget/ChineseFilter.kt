/*
 * Input filter that removes Chinese characters from typed or pasted text.
 */
package com.common.frame.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤掉输入中的汉字
 */
class ChineseFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        // Drops characters in U+4E00..U+9FA5 of the CJK Unified Ideographs block.
        val kept = input.filterNot { it in '\u4e00'..'\u9fa5' }
        // Returning null keeps the edit as typed. For example, "a中b" becomes "ab".
        return if (kept.length == input.length) null else kept
    }
}
