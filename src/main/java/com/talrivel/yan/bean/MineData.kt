/*
 * Bundles membership status, expiry, descriptions, the two balances and a list of MineBean
 * entries.
 */
package com.talrivel.yan.bean

/**
 * 会员状态 true 会员
 */
data class MineData(
    var memberStatus: Boolean,
    var expireDate: String, var numberDesc: String, var amountDesc: String,
    var balance: Double, var lockBalance: Double,
    var dynamicList: List<MineBean>
) {
    /**
     * True only when lockBalance is above zero, so 0.0 or a negative value returns false.
     */
    fun getShowUnusableBalance(): Boolean {
        return lockBalance > 0
    }

    override fun toString(): String {
        return "MineData(memberStatus=$memberStatus, expireDate=$expireDate, numberDesc=$numberDesc, amountDesc=$amountDesc, balance=$balance, lockBalance=$lockBalance, dynamicList=$dynamicList)"
    }
}
