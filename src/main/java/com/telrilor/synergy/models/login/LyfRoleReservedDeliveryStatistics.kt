/*
 * Bundles three lists typed Any, so their elements go unchecked; equality compares contents.
 */
package com.telrilor.synergy.models.login

data class LyfRoleReservedDeliveryStatistics(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
