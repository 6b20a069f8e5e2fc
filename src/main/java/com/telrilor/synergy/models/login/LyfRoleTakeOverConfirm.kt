/*
 * Groups partner type IDs, SAP partner codes and service type IDs together.
 */
package com.telrilor.synergy.models.login

data class LyfRoleTakeOverConfirm(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
