/*
 * Single callback telling the caller an ad flow is over, whether or not an ad appeared.
 */
package com.talrivel.yan.ad

interface AdListener {
    /** 广告关闭，或不能展示广告 */
    fun onAdCloseOrNotCanShowAd()
}
