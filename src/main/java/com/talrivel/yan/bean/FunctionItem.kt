/*
 * Holds an Int icon id, a title and a description that defaults to empty, all mutable.
 */
package com.talrivel.yan.bean

data class FunctionItem(
    var iconId: Int,
    var title: String,
    var desc: String = ""
)
