/*
 * Horizontally scrolling tab bar. Callers add tab views to tabsContainer, and setCurrentTab marks
 * one tab selected and scrolls it toward the centre.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * 可横向滑动的标签栏：标签放在 tabsContainer 中，setCurrentTab 选中并滚动到该标签
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Plain public field for Java callers. Tabs are added here directly.
     */
    @JvmField
    val tabsContainer = LinearLayout(context)

    /**
     * Only setCurrentTab changes it, and the index is stored without checking its range.
     */
    var currentTab = 0
        private set

    init {
        isHorizontalScrollBarEnabled = false
        // Wrap-content width lets the tab row grow wider than this view, so it can scroll.
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        for (i in 0 until tabsContainer.childCount) {
            // Drives each tab's selected state for selector drawables. An out-of-range index
            // leaves no tab selected.
            tabsContainer.getChildAt(i).isSelected = i == index
        }
        // Centres the tab. With width 1000, tab left 1200 and tab width 200, it scrolls to 800. A
        // missing child gives null, so nothing scrolls.
        tabsContainer.getChildAt(index)?.let { tab ->
            smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
        }
    }
}
