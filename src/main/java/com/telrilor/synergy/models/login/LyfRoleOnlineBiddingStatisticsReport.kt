/*
 * Holds three read-only lists typed Any, with equality and copy generated by the data class.
 */
package com.telrilor.synergy.models.login

data class LyfRoleOnlineBiddingStatisticsReport(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
