/*
 * Describes one payable membership option, made Parcelable by the parcelize plugin so it can be
 * passed inside Intents or Bundles.
 */
package com.talrivel.yan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBean(
    var id: String,
    var name: String,
    var money: String,
    var message: String,
    var describ: String,
    var attr: String,
    var button: String,
    var defaultshow: Int,
    var warn: Boolean
) : Parcelable
