/*
 * Holds three lists of Any; two instances are equal when every list matches.
 */
package com.telrilor.synergy.models.login

data class LyfRoleInterviewApplication(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
