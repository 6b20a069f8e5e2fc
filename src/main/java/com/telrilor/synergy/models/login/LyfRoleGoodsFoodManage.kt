/*
 * Holds three lists whose element types are not checked, being typed as Any.
 */
package com.telrilor.synergy.models.login

data class LyfRoleGoodsFoodManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
