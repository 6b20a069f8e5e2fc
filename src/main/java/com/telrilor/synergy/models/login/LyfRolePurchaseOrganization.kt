/*
 * Bundles partner type ids, partner codes and service type ids as untyped lists.
 */
package com.telrilor.synergy.models.login

data class LyfRolePurchaseOrganization(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
