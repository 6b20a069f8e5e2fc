/*
 * Holds a role's Authority list, numeric id and string code, name and description; the partner and
 * service-type fields are typed Any, so readers must cast them.
 */
package com.telrilor.synergy.models.login

data class Role(
        val authorities: List<Authority>,
        val description: String,
        val id: Int,
        val partnerType: Any,
        val partnerTypeId: Any,
        val roleCode: String,
        val roleName: String,
        val serviceTypeIdList: Any,
        val serviceTypeList: Any
)
