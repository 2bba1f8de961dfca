/*
 * Holds an icon, a name and a type string, all mutable.
 */
package com.talrivel.yan.bean

data class VipCommentBean(var icon: String, var name: String, var type: String)
