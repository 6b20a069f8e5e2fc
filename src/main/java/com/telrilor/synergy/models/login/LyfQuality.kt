/*
 * Value holder of three untyped lists; copy() can replace any one and keep the other two.
 */
package com.telrilor.synergy.models.login

data class LyfQuality(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
