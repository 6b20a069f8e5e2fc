/*
 * Request that checks a verification code for a username and type, with every field nullable.
 */
package com.telrilor.synergy.models.requests

data class CheckVCodeAccountReq (
    /**
     * 用户名
     */
    val username: String?,
    /**
     * 验证码
     */
    val verifyCode: String?,
    /**
     * 类型
     */
    val type: String?){}
