package com.telrilor.storedeliverydriver.models

/**
 * The order count shown on a home tab; type 1 is the first tab.
 */
data class OrderCountInfo(
    val type: Int,
    val countInfo: String?
)
