/*
 * Groups three read-only List views of Any, and the class adds no checks or default values.
 */
package com.telrilor.synergy.models.login

data class LyfRoleOnlineBiddingDetailsReportList(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
