/*
 * Same three-list shape; copy() can replace any one list independently.
 */
package com.telrilor.synergy.models.login

data class LyfRoleTimingTaskJournal(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
