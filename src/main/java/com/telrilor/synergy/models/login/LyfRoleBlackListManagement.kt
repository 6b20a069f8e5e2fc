/*
 * Holds three untyped lists, none nullable, so every constructor call supplies all three.
 */
package com.telrilor.synergy.models.login

data class LyfRoleBlackListManagement(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
