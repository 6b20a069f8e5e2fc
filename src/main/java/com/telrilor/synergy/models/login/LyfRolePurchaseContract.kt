/*
 * Holds three lists of partner types, partner codes and service types; elements are untyped (Any).
 */
package com.telrilor.synergy.models.login

data class LyfRolePurchaseContract(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
