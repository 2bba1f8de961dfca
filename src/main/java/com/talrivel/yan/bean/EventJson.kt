/*
 * Holds one event as a flat record of non-null strings: page and referrer, app and channel,
 * network, battery, device model and several device identifiers.
 */
package com.talrivel.yan.bean

/**
 * No field has a default or is nullable, so every constructor call must supply all of them.
 */
data class EventJson(
    val phone: String,
    val udid: String,
    val userId: String,
    val systemname: String,
    val url: String,
    val efrom: String,
    val etype: String,
    val title: String,
    val mode: String,
    val productId: String,
    val referer: String,
    val channel: String,
    val networktype: String,
    val systemversion: String,
    val productversion: String,
    val eventTime: String,
    val power: String,
    val gyo: String,
    val batterystatus: String,
    val batteryType: String,
    val refererUrl: String,
    val mac: String,
    val imei: String,
    val idfa: String,
    val androidid: String,
    val deviceBrand: String,
    val deviceModel: String,
    val applicationid: String,
    val oaid: String
)
