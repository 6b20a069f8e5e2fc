/*
 * Wraps three lists of Any; element types are unchecked until cast.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceComprehensiveCapacityAssessmentReport(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
