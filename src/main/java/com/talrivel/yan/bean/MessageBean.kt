/*
 * Data holder that pairs a PushBean body with its display type and message id.
 */
package com.talrivel.yan.bean

data class MessageBean(
    var display_type: String,
    var body: PushBean,
    var msg_id: String
) {
    override fun toString(): String {
        return "MessageBean(display_type='$display_type', body=$body, msg_id='$msg_id')"
    }
}
