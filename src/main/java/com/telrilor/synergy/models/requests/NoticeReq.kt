/*
 * Notice request built from current, size and userType, all nullable and without defaults.
 */
package com.telrilor.synergy.models.requests

data class NoticeReq(
    val current: Int?,
    val size: Int?,
    val userType: String?
) {
}
