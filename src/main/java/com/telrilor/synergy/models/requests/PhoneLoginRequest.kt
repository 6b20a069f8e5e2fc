/*
 * Holds phone, password and type for a login; loginType is 1 unless a caller passes another value
 * or null.
 */
package com.telrilor.synergy.models.requests

data class PhoneLoginRequest(
    val phone: String,
    val password: String,
    val type: String,
    val loginType: Int? = 1
)
