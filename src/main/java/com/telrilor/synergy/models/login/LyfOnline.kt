/*
 * Groups three read-only lists whose elements are typed Any; callers cast items.
 */
package com.telrilor.synergy.models.login

data class LyfOnline(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
