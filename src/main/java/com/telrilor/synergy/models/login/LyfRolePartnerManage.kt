/*
 * Bundles partner type IDs, partner codes and service type IDs; elements are untyped, so callers
 * must cast.
 */
package com.telrilor.synergy.models.login

data class LyfRolePartnerManage(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
