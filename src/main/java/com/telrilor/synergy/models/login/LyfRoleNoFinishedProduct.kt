/*
 * Carries the same three untyped lists, and the generated equals, hashCode and copy cover every
 * field.
 */
package com.telrilor.synergy.models.login

data class LyfRoleNoFinishedProduct(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
