/*
 * Groups three List<Any> values whose elements carry no type, so readers must cast them.
 */
package com.telrilor.synergy.models.login

data class LyfPurchase(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
