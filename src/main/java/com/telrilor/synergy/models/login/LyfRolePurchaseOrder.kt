/*
 * Value holder of three lists; data class gives field-wise equals, hashCode and copy.
 */
package com.telrilor.synergy.models.login

data class LyfRolePurchaseOrder(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
