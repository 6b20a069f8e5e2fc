/*
 * Groups three lists of untyped elements, with no checks or derived values.
 */
package com.telrilor.synergy.models.login

data class LyfDataShare(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
