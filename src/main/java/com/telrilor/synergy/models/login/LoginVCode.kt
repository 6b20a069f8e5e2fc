/*
 * Holds a login verification code and a flag saying whether one exists.
 */
package com.telrilor.synergy.models.login

/**
 * 验证码
 */
data class LoginVCode(val existCode: Int?, val verifyCode: String?) {
    /**
     * True only when existCode is exactly 1, so null or any other value gives false.
     */
    val hasCode: Boolean
        get() = existCode == 1
}
