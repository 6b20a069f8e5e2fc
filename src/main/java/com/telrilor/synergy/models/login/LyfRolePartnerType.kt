/*
 * Each list field is non-null, so every constructor call must supply all three lists.
 */
package com.telrilor.synergy.models.login

data class LyfRolePartnerType(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
