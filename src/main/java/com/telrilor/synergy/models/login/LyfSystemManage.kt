/*
 * Another value with the same three untyped list fields, compared by content, not identity.
 */
package com.telrilor.synergy.models.login

data class LyfSystemManage(
        val partnerTypeIdList: List<Any>,
        val sapPartnerCodes: List<Any>,
        val serviceTypeIdList: List<Any>
)
