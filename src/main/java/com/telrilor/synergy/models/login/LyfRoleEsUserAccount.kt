/*
 * The generated equals and hashCode depend on list contents, so element order affects equality.
 */
package com.telrilor.synergy.models.login

data class LyfRoleEsUserAccount(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
