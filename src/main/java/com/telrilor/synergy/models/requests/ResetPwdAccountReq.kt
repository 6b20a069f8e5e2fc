/*
 * Holds password, resetToken, type and username, each of which may be null.
 */
package com.telrilor.synergy.models.requests

data class ResetPwdAccountReq(
    val password: String?,
    val resetToken: String?,
    val type: String?,
    val username: String?
)
