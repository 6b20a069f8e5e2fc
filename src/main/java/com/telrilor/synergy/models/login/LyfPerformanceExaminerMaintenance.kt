/*
 * Holds three lists that destructure in declared order through the generated component functions.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceExaminerMaintenance(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
