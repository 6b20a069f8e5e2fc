/*
 * Holds one message record, where an isRead value of 0 makes unRead true and any other value makes
 * it false.
 */
package com.telrilor.storedeliverydriver.models

import java.util.Date

data class Message(
        val id: String,
        val carNumber: String,
        val isRead: Int,
        val messageContent: String,
        val phoneNo: String,
        val toNo: String,
        val createTime: Date
) {
    val unRead: Boolean
        get() {
            return isRead == 0
        }
}
