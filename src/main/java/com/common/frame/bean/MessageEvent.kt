package com.common.frame.bean

/**
 * 事件总线消息，由 @BindEventListener 页面的 onReceiveEvent(code, data) 接收
 */
class MessageEvent(val code: String, val data: Any? = null)
