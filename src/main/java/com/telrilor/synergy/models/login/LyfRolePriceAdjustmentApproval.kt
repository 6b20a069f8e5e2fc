/*
 * Data class equality compares all three lists element by element, and copy changes only the named
 * fields.
 */
package com.telrilor.synergy.models.login

data class LyfRolePriceAdjustmentApproval(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
