/*
 * Three-list value class; two instances are equal only when every list matches.
 */
package com.telrilor.synergy.models.login

data class LyfReconciliation(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
