/*
 * Holds three untyped lists, compared by value through the generated data-class equals().
 */
package com.telrilor.synergy.models.login

data class LyfRoleInterviewResult(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
