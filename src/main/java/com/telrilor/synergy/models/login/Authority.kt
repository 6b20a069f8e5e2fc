package com.telrilor.synergy.models.login

/**
 * 权限信息
 */
data class Authority(
        val authorityCode: String,
        val authorityName: String,
        val description: String,
        val id: Int
)
