/*
 * One banner entry: four mutable strings, all required at construction.
 */
package com.talrivel.yan.bean

class BannerBean(
    var img: String,
    var name: String,
    var type: String,
    var target: String
)
