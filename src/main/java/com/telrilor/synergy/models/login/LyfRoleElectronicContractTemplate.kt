/*
 * Holds three non-null lists whose elements are typed Any, so callers must cast each element
 * before use.
 */
package com.telrilor.synergy.models.login

data class LyfRoleElectronicContractTemplate(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
