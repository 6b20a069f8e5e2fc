/*
 * Holds three read-only List properties of Any, set once at construction.
 */
package com.telrilor.synergy.models.login

data class LyfRoleDeductionTypes(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
