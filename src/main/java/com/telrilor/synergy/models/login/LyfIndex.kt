/*
 * Holds three lists of untyped elements, so readers must cast each item.
 */
package com.telrilor.synergy.models.login

data class LyfIndex(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
