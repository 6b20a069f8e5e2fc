/*
 * Holds three untyped lists; structurally equal instances compare equal, element by element.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidEvaluationDimension(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
