/*
 * Groups three lists of Any; the data class supplies equals, copy and toString.
 */
package com.telrilor.synergy.models.login

data class LyfRoleFinishedProduct(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
