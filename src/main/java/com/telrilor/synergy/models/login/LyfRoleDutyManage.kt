/*
 * Immutable value holding three non-null lists of untyped elements, compared field by field
 * through data-class equality.
 */
package com.telrilor.synergy.models.login

data class LyfRoleDutyManage(
        val partnerTypeIdList: List<Any>,
        val sapPartnerCodes: List<Any>,
        val serviceTypeIdList: List<Any>
)
