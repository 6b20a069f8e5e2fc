package com.telrilor.synergy.models.login

/**
 * 协同系统登录
 */
data class BusinessLoginResult(
        val token: String,
        val user: User,
        val message: String
)
