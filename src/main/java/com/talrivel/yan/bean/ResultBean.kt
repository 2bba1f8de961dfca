/*
 * Holds one mutable name string, with data-class equality, copy and toString.
 */
package com.talrivel.yan.bean

data class ResultBean(var name: String)
