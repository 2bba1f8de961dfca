package com.common.frame.bean

/**
 * 请求失败：code 为接口或 HTTP 的错误码，网络异常等本地错误时为 null
 */
class ResponseThrowable(val code: Int?, message: String, cause: Throwable? = null) :
    Exception(message, cause)
