package com.common.frame.bean

/**
 * ViewModel 发给页面的结果，由 handleEvent(action, result) 接收
 */
class Data(val action: String, val result: Any)
