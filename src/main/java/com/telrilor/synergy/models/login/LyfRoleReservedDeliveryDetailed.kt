package com.telrilor.synergy.models.login

/**
 * 预约送达明细
 */
data class LyfRoleReservedDeliveryDetailed(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
