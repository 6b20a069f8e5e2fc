/*
 * Holds three untyped lists; properties are read-only, so changes go through copy.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBidEvaluationRule(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
