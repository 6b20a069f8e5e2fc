/*
 * Three List<Any> fields; equality compares all three lists element by element.
 */
package com.telrilor.synergy.models.login

data class LyfPerformanceScoreMaintenance(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
