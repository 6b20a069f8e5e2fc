/*
 * Holds three List<Any> fields whose elements must be cast before any typed use.
 */
package com.telrilor.synergy.models.login

data class LyfRoleGoodsSort(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
