/*
 * Holds one note's fields for display.
 */
package com.talrivel.yan.bean

data class Note(
    var icon: String,
    var date: String,
    var uname: String,
    var title: String,
    var content: String,
    var lable: String

) {
    /**
     * Splits lable on every comma, so consecutive or trailing commas give empty entries and
     * surrounding spaces are kept.
     */
    fun getLabelList(): MutableList<String> {
        return lable.split(",").toMutableList()
    }

}
