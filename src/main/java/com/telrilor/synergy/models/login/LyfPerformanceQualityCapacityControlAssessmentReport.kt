/*
 * Bundles three Any-typed lists, so elements need a cast before typed use.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceQualityCapacityControlAssessmentReport(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
