/*
 * Resolves a string resource through the Application that Utils holds or finds.
 */
package com.common.frame.utils

import androidx.annotation.StringRes

object Res {
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
