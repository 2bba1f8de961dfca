package com.common.frame.listener

/**
 * 标注在 BaseActivity/BaseFragment 子类上：页面注册到事件总线，MessageEvent 交给 onReceiveEvent
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BindEventListener
