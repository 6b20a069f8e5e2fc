/*
 * Has the same three-list shape as LyfRoleDutyManage but is a distinct type, so instances never
 * compare equal across the two.
 */
package com.telrilor.synergy.models.login

data class LyfRoleElectronicContract(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
