/*
 * Three untyped lists, identical in shape to the other purchase role holders.
 */
package com.telrilor.synergy.models.login

/**
 * The lists are read-only views; no field here can be reassigned after construction.
 */
data class LyfRolePurchaseOrderExecution(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
