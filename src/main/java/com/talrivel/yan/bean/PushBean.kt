/*
 * Holds the fields of one push message, each kept as a string.
 */
package com.talrivel.yan.bean

data class PushBean(
    var after_open: String,
    var ticker: String,
    var custom: String,
    var title: String,
    var play_sound: String,
    var activity: String,
    var url: String,
    var text: String,
) {
    /**
     * Replaces the data class default by wrapping each field value in single quotes.
     */
    override fun toString(): String {
        return "PushBean(after_open='$after_open', ticker='$ticker', custom='$custom', title='$title', play_sound='$play_sound', activity='$activity', url='$url', text='$text')"
    }
}
