/*
 * Holds three lists of Any elements; copy() can replace any one of them.
 */
package com.telrilor.synergy.models.login

data class LyfRoleInvoiceNotice(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
