package com.telrilor.synergy.models.login

/**
 * 采购计划权限
 */
data class LyfRolePurchasePlan(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
