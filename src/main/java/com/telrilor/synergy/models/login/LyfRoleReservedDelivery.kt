package com.telrilor.synergy.models.login

/**
 * 预约送达
 */
data class LyfRoleReservedDelivery(
        val partnerTypeIdList: List<Any>,
        val sapPartnerCodes: List<Any>,
        val serviceTypeIdList: List<Any>
)
