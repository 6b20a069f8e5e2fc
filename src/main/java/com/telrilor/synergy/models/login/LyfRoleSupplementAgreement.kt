/*
 * Three read-only lists; data-class equality compares list contents element by element.
 */
package com.telrilor.synergy.models.login

data class LyfRoleSupplementAgreement(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
