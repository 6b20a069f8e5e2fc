/*
 * Wraps three lists of Any; copy() shares any list it does not replace.
 */
package com.telrilor.synergy.models.login

data class LyfRoleDeductionDetailed(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
