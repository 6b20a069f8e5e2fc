/*
 * Credentials for a login request: username, password and a user type string.
 */
package com.telrilor.synergy.models.login

data class LoginBody(
        val username: String,
        val password: String,
        val userType: String
)
