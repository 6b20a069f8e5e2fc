/*
 * Keeps three lists of Any, so code that reads them must check the element types itself.
 */
package com.telrilor.synergy.models.login

data class LyfRoleOemMaterialsPurchaseAndInventoryReport(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
