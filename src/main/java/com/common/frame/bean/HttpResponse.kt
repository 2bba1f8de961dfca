package com.common.frame.bean

/**
 * 接口统一返回结构：code 0/200 成功，100/666 需重新登录，其余为错误
 */
data class HttpResponse<T>(val code: Int, val message: String?, val data: T)
