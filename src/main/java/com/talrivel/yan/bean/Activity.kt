/*
 * Holds one activity entry's icon, name, url and description as immutable strings.
 */
package com.talrivel.yan.bean

data class Activity(
    val icon: String,
    val name: String,
    val url: String,
    val desc: String
)
