/*
 * Holds three untyped lists; callers must cast each element before using it.
 */
package com.telrilor.synergy.models.login

data class LyfRoleIntentionApproval(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
