package com.telrilor.synergy.models.login

/**
 * 通用预约送达规则
 */
data class LyfRoleReservedDeliveryGeneralRule(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
