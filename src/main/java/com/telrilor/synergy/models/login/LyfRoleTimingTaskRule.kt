/*
 * Holds three lists with untyped elements as one immutable value, compared by content.
 */
package com.telrilor.synergy.models.login

data class LyfRoleTimingTaskRule(
        val partnerTypeIdList: List<Any>,
        val sapPartnerCodes: List<Any>,
        val serviceTypeIdList: List<Any>
)
