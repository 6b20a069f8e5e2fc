/*
 * Holds three lists of untyped elements; as a data class, equality compares all three lists
 * element by element.
 */
package com.telrilor.synergy.models.login

data class LyfRoleMessageTemplate(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
