/*
 * Groups three lists of Any; generated equality compares all three element-wise.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBusinessDocVariable(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
