/*
 * The generated copy() keeps the same list references unless a replacement list is passed for that
 * field.
 */
package com.telrilor.synergy.models.login

data class LyfRoleEsOrganization(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
