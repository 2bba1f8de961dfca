/*
 * Wraps a nullable banner list with a brand string and a load flag.
 */
package com.talrivel.yan.bean

class BannerData(var array: MutableList<BannerBean>? = null, var brand: String="", var isLoad: Boolean = false)
