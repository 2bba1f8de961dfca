/*
 * Parcelable list entry holding an icon id, label, optional link, icon, color and description.
 */
package com.talrivel.yan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineBean(
    var iconId: Int = -1, var useWord: String = "", var wordUrl: String? = null,
    var icon: String? = null, var color: String? = null, var desc: String? = null
) : Parcelable {
    fun getShowLine(): Boolean {
        // Returns false only on an exact match with one of these two labels, so any other useWord,
        // including the empty default, returns true.
        return !(useWord == "意见反馈" || useWord == "联系客服")
    }
}
