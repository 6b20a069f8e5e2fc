/*
 * As a data class, instances compare equal when all three lists are equal.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTenderBidOpening(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
