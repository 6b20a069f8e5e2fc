/*
 * Request that checks a verification code for a phone number and type, carrying a reset token; all
 * four fields are nullable.
 */
package com.telrilor.synergy.models.requests

data class CheckVCodePhoneReq (
    /**
     * 手机号
     */
    val phone: String?,
    /**
     * 验证码
     */
    val verifyCode: String?,
    /**
     * 类型
     */
    val type: String?,
    /**
     * 重置用的token
     */
    val resetToken: String?
){}
