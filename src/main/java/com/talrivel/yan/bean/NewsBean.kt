/*
 * Plain holder of four strings for a news item: img, view, title and url.
 */
package com.talrivel.yan.bean

data class NewsBean(var img: String,var view:String,var title:String,var url:String)
