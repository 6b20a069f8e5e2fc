/*
 * Bundles three lists; data class equality compares all three element by element.
 */
package com.telrilor.synergy.models.login

data class LyfPartnerManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
