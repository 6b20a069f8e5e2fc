/*
 * Immutable holder of three lists: partner type IDs, SAP partner codes, service type IDs.
 */
package com.telrilor.synergy.models.login

data class LyfRoleStatement(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
