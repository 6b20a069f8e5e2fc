/*
 * Login request; verifyCode defaults to null and loginType to 0, while username and password stay
 * mutable.
 */
package com.telrilor.synergy.models.requests

data class AccountLoginRequest(
    var username: String,
    var password: String,
    val type: String,
    var verifyCode: String? = null,
    val loginType: Int? = 0) {
}
