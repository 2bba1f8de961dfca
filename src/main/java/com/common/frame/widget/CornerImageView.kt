/*
 * An image view that clips its drawing to a rounded outline. The radius comes from the
 * corner_radius XML attribute or is passed later in pixels.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.common.frame.R

/**
 * 支持圆角的ImageView
 */
class CornerImageView : AppCompatImageView {

    var radius = 0

    /**
     * The shorter constructors chain to the three-argument one with null attributes and
     * defStyleAttr 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 构造方法
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            // 拿到在attrs.xml中定义的属性
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView)
            // 拿到属性值
            radius = typedArray.getLayoutDimension(R.styleable.CornerImageView_corner_radius, 0)
            typedArray.recycle()
        }
        // A missing attribute leaves radius at 0, so no outline clipping is applied.
        if (radius != 0) {
            setRoundCorner(radius)
        }
    }


    /**
     * 设置圆角
     * @param radius 单位像素
     */
    fun setRoundCorner(radius: Int) {
        clipToOutline = true
        outlineProvider = RoundCornerHolder.RoundOutlineProvider(radius)
    }

}
