/*
 * Holds three untyped lists; copy() can replace any one of them.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceComprehensiveAbility(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
