/*
 * Groups partner type ids, partner codes and service type ids as Any-typed lists.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTenderAcceptance(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
