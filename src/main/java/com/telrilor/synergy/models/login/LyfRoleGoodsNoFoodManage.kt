/*
 * Has the same three-list shape as its siblings; equality compares all three lists.
 */
package com.telrilor.synergy.models.login

data class LyfRoleGoodsNoFoodManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
