/*
 * Carries three untyped lists; callers must cast each element before use.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTender(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
