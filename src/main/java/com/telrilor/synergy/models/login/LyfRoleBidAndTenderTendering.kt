/*
 * Holds three lists of untyped elements; elements need casting before typed use.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTenderTendering(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
