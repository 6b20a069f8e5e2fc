/*
 * Holds three read-only lists of untyped values, compared and copied by value.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceQualityComprehensiveAbility(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
