/*
 * Holds three lists of untyped values; two instances with equal lists compare equal.
 */
package com.telrilor.synergy.models.login

data class LyfRoleSampleManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
