/*
 * Carries three lists typed Any, so their element types go unchecked.
 */
package com.telrilor.synergy.models.login

data class LyfRoleContractType(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
