/*
 * Device kinds used by DeviceBean; UNKNOWN is its default.
 */
package com.talrivel.yan.bean

enum class DeviceType {
    UNKNOWN, // 未知
    LAN,
    WIFI,
}
