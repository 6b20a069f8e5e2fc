/*
 * Carries three untyped lists, and the generated copy() replaces any of them.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceEvaluationTemplate(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
