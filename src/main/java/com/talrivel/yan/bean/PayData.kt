/*
 * Groups the membership options with a pay button label and nested lists of comments.
 */
package com.talrivel.yan.bean

data class PayData(
    val memberList: List<PayBean>,
    val payButton: String,
    var comment: List<List<VipCommentBean>>
)
