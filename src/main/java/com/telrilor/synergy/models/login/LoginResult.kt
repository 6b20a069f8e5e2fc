/*
 * Login response that identifies the user and carries a token.
 */
package com.telrilor.synergy.models.login

/**
 * Only userType, userTypeDesc and the two local fields may be null.
 */
data class LoginResult(
        val account: String,
        val name: String,
        val phone: String,
        val token: String,
        val userId: String,
        val userType: String?,
        val userTypeDesc: String?,
        val localUserId: String?,
        val localUserType: String?
)
