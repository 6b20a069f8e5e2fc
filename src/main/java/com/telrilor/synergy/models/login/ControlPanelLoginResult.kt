package com.telrilor.synergy.models.login

/**
 * 控制台登录
 */
data class ControlPanelLoginResult(
        val code: Int,
        val data: ControlPanel,
        val msg: String
)
