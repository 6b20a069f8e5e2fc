/*
 * Holds three lists, and equality compares all three lists element by element.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceEvaluationTask(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
