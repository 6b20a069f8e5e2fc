/*
 * Bundles three lists; generated equals and hashCode cover all three.
 */
package com.telrilor.synergy.models.login

data class LyfRoleCustomerComplaintRecord(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
