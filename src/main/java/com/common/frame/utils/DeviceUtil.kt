/*
 * Reads device facts: the first non-loopback IPv4 address on an interface that is up, or null on
 * any error or when none is found. It also reads the model, manufacturer and OS release from
 * Build, with null mapped to an empty string.
 */
package com.common.frame.utils

import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

object DeviceUtil {

    /**
     * 本机在局域网中的 IPv4 地址，没有网络时为 null
     */
    val IP: String?
        get() = runCatching {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
        }.getOrNull()

    @get:JvmName("model")
    val model: String
        get() = getModel()

    fun getModel(): String = Build.MODEL ?: ""

    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""
}
