/*
 * Has three required list fields, each declared non-null, though any of the lists may be empty.
 */
package com.telrilor.synergy.models.login

data class LyfRoleOnlineBiddingList(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
