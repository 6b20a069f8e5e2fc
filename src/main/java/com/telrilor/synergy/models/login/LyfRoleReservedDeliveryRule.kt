/*
 * Holds three untyped lists of partner type IDs, sapPartnerCodes and service type IDs.
 */
package com.telrilor.synergy.models.login

data class LyfRoleReservedDeliveryRule(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
