/*
 * The two states that ActivityManager reports to its observers.
 */
package com.common.frame.lifecycle

/**
 * 应用回到前台 / 进入后台
 */
enum class ActivityStateType {
    FOREGROUND,
    BACKGROUND
}
