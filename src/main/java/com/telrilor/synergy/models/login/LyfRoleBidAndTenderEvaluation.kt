/*
 * Holds three lists of untyped elements as one value with generated equals and copy.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidAndTenderEvaluation(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
