/*
 * Holds password, phone, resetToken and type, each of which may be null.
 */
package com.telrilor.synergy.models.requests

data class ResetPwdPhoneReq(
    val password: String?,
    val phone: String?,
    val resetToken: String?,
    val type: String?
)
