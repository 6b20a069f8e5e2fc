/*
 * Groups three lists whose elements may be any type, with generated equals and copy.
 */
package com.telrilor.synergy.models.login

data class LyfRoleSaleData(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
