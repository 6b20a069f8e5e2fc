/*
 * Same three-list shape as the other role classes, but a separate type, so values never compare
 * equal across classes.
 */
package com.telrilor.synergy.models.login

data class LyfRolePartnerApprovalManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
