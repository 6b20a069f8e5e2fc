/*
 * Immutable tenant value: a numeric id plus code, name and type strings.
 */
package com.telrilor.synergy.models.login

data class Tenant(
        val id: Int,
        val tenantCode: String,
        val tenantName: String,
        val tenantType: String
)
