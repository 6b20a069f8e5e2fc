/*
 * Payload of ControlPanelLoginResult.data: a token, an expire value and an untyped employee.
 */
package com.telrilor.synergy.models.login

data class ControlPanel(
        val employee: Any,
        val expire: Int,
        val token: String
)
