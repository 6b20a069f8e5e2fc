/*
 * Stores three untyped lists; copy() can replace any of them individually.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTenderBidding(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
