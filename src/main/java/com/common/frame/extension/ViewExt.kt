/*
 * View helpers: a click listener that drops repeat clicks through isDoubleClick, Enter-key
 * handling for an EditText, and clickable coloured spans in a TextView. It also has
 * GradientDrawable builders that convert dp sizes through dpToPx and take colours from hex strings
 * or colour resources.
 */
package com.common.frame.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import com.common.frame.base.isDoubleClick

/**
 * 防重复点击：同一个 View 在间隔内的再次点击被忽略
 */
fun View.setSingleClick(onClick: (View) -> Unit) {
    setOnClickListener {
        if (!it.isDoubleClick()) onClick(it) else "isDoubleClick".debugLog()
    }
}

/**
 * 输入框按下回车时把内容交给 callback 并消费该按键
 */
fun onEditTextKey(callback: (String) -> Unit, editText: EditText, view: View, keyCode: Int, event: KeyEvent): Boolean {
    // Any other key returns false so the system handles it; Enter is consumed on both down and up,
    // but the text is delivered only once, on up.
    if (keyCode != KeyEvent.KEYCODE_ENTER) return false
    if (event.action == KeyEvent.ACTION_UP) callback(editText.text.toString())
    return true
}

/**
 * 显示带可点击片段的文字
 */
fun TextView.setSpannedString(spanned: SpannedString?) {
    text = spanned
    // LinkMovementMethod routes touches to the ClickableSpan objects; the transparent highlight
    // hides the background of a pressed span.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * 追加一段可点击、着色、无下划线的文字
 */
fun SpannableStringBuilder.appendClickable(text: String, @ColorRes color: Int, onClick: () -> Unit): SpannableStringBuilder {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(color)
            ds.isUnderlineText = false
        }
    }
    // start is read before append, so the span covers exactly the new text: with length 10 before
    // and text "abc", it spans 10 to 13.
    val start = length
    append(text)
    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 圆角背景，radius 与 strokeWidth 单位 dp，颜色为 "#RRGGBB" 字符串
 */
fun createGradientDrawable(radius: Int, colorStr: String, strokeColorStr: String?, strokeWidth: Float): Drawable =
    GradientDrawable().apply {
        // cornerRadius is a Float, so dpToPx resolves to its Float form; setStroke takes an Int
        // width, so the stroke width is rounded.
        cornerRadius = radius.dpToPx()
        setColor(Color.parseColor(colorStr))
        strokeColorStr?.let { setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
    }

/**
 * 四个角分别设置圆角的背景
 */
fun createGradientDrawable(
    topLeftRadius: Int, topRightRadius: Int, bottomLeftRadius: Int, bottomRightRadius: Int,
    colorStr: String, strokeColorStr: String?, strokeWidth: Float
): Drawable = GradientDrawable().apply {
    val tl = topLeftRadius.dpToPx<Float>()
    val tr = topRightRadius.dpToPx<Float>()
    val bl = bottomLeftRadius.dpToPx<Float>()
    val br = bottomRightRadius.dpToPx<Float>()
    // cornerRadii needs an x and a y radius for each corner, ordered top-left, top-right,
    // bottom-right, bottom-left, so bottom-right comes before bottom-left.
    cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    setColor(Color.parseColor(colorStr))
    strokeColorStr?.let { setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
}

/**
 * 圆角背景，颜色为颜色资源
 */
fun createGradientDrawable(radius: Int, @ColorRes color: Int): Drawable =
    GradientDrawable().apply {
        cornerRadius = radius.dpToPx()
        setColor(getColor(color))
    }
