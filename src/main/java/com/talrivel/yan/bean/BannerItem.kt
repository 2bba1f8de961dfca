/*
 * Open wrapper around an optional TTNativeExpressAd; ad defaults to null.
 */
package com.talrivel.yan.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

open class BannerItem(var ad: TTNativeExpressAd? = null)
