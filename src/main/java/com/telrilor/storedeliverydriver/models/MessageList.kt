package com.telrilor.storedeliverydriver.models

/**
 * One page of messages (queryMessageContentPage).
 */
data class MessageList(
    val list: List<Message>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?,
    val pages: Int?
)
