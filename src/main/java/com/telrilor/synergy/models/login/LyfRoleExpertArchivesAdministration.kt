/*
 * Holds three untyped lists as one immutable value with structural equality.
 */
package com.telrilor.synergy.models.login

data class LyfRoleExpertArchivesAdministration(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
