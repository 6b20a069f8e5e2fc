/*
 * Holds three lists of any element type; equality, hashing and copy() compare all three.
 */
package com.telrilor.synergy.models.login

data class LyfRoleInspectionReport(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
