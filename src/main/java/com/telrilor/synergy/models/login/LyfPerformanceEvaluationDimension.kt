/*
 * Groups three non-null lists whose elements may be any non-null value.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceEvaluationDimension(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
