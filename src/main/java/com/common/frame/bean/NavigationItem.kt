package com.common.frame.bean

import androidx.annotation.DrawableRes

/**
 * 底部导航的一项；showRedDot 时红点显示 redDotCount 的数字
 */
class NavigationItem(
    @DrawableRes val selectIcon: Int,
    @DrawableRes val normalIcon: Int,
    val text: String,
    var showRedDot: Boolean = false,
    var redDotCount: Int = 0
)
