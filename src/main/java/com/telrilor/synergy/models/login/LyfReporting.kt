/*
 * Keeps three List<Any> fields; toString and hashCode both include each list's contents.
 */
package com.telrilor.synergy.models.login

data class LyfReporting(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
