/*
 * Carries a user's profile, session and invite fields, and is Parcelable so it can be passed in
 * Intents or Bundles.
 */
package com.talrivel.yan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBean(
    var headImage: String = "",
    val memberStatus: Boolean = false,
    val token: String = "",
    val udid: String = "",
    val userId: String = "0",
    val userName: String = "",
    var pop: Boolean = false,//app是否弹出提现框
    var popAmount: String = "",//app是否弹出提现框金额
    var relationId: String? = null,
    var inviteCode: String = ""//邀请码
) : Parcelable
