package com.common.frame.bean

/**
 * TipsDialog 的内容：tips 为 html 文本，button 为确认按钮文字
 */
class TipsEvent(val tips: String?, val button: String?)
