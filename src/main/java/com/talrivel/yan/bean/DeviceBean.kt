/*
 * Parcelable device record with nullable IP, name and manufacturer, plus an icon derived from its
 * type.
 */
package com.talrivel.yan.bean

import android.os.Parcelable
import com.talrivel.yan.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceBean(
    var ip: String?,
    var name: String?,
    var manufacturer: String?, // 制造商
    var type: DeviceType = DeviceType.UNKNOWN
) : Parcelable {
    /**
     * Not parcelled, since it is outside the constructor; recomputed on each read: WIFI gives
     * pclion2, other types give pclion.
     */
    val iconId: Int
        get() = when (type) {
            DeviceType.WIFI -> R.mipmap.pclion2
            else -> R.mipmap.pclion
        }


}
