/*
 * Has the same three untyped list fields as LyfRoleTimingTaskRule, as a separate type.
 */
package com.telrilor.synergy.models.login

data class LyfRoleUserManage(
        val partnerTypeIdList: List<Any>,
        val sapPartnerCodes: List<Any>,
        val serviceTypeIdList: List<Any>
)
