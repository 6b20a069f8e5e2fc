/*
 * Holds one user account as an immutable value: account-state flags, contact fields, roles, tenant
 * and menu ranges.
 */
package com.telrilor.synergy.models.login

/**
 * Fields typed Any, such as password and partnerTypeIdList, carry no compile-time type, so readers
 * must check or cast them.
 */
data class User(
    val accountNonExpired: Boolean,
    val accountNonLocked: Boolean,
    val credentialsNonExpired: Boolean,
    val elements: List<String>,
    val email: String,
    val enabled: Boolean,
    val id: Int,
    val menuRangeMap: MenuRangeMap,
    val mobile: String,
    val nickname: String,
    val partnerTypeIdList: Any,
    val password: Any,
    val resources: List<String>,
    val roles: List<Role>,
    val sapPartnerCode: List<Any>,
    val serviceTypeIdList: Any,
    val status: String,
    val statusDesc: String,
    val tenant: Tenant,
    val tenantId: Int,
    val userType: String,
    val userTypeDesc: String,
    val username: String
)
