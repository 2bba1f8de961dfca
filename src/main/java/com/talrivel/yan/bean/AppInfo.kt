/*
 * Groups app-wide settings, including banner data and an Upgrade value, into one data class.
 */
package com.talrivel.yan.bean

/**
 * Only activity has a default; fields declared var can change after construction.
 */
data class AppInfo(
    val activity: Activity? = null,
    val dataDictionary: DataDictionary,
    val memberPayId: Int,
    val paymendId: String,
    var selectType: String,
    val talkPayId: Int,
    val bdcontent: String,
    val upgrade: Upgrade,
    var branners: BannerData,
    var startPopPage: Boolean,
    var startIcon: Boolean,
    var vippop: Boolean,
    var tip: Int,
    var phonetip: String,
    var phonelg: String
)
