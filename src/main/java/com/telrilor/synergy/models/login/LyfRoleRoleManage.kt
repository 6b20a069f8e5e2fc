/*
 * Carries partnerTypeIdList, sapPartnerCodes and serviceTypeIdList as lists of Any, compared by
 * value.
 */
package com.telrilor.synergy.models.login

data class LyfRoleRoleManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
