package com.telrilor.synergy.models.login

/**
 * 商品质量通报权限
 */
data class LyfRoleQualityNotice(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
