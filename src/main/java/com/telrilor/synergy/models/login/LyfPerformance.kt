/*
 * Carries three Any-typed lists; an empty list is accepted, null is not.
 */
package com.telrilor.synergy.models.login

data class LyfPerformance(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
