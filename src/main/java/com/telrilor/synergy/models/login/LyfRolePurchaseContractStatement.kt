/*
 * Same three-list shape as LyfRolePurchaseContract; equality compares all three lists by value.
 */
package com.telrilor.synergy.models.login

/**
 * Element type is Any, so callers must check or cast each list entry themselves.
 */
data class LyfRolePurchaseContractStatement(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
