/*
 * Holds three lists, of partner type ids, partner codes and service type ids, with elements typed
 * Any.
 */
package com.telrilor.synergy.models.login

data class LyfRoleArrivalInspection(
    val partnerTypeIdList: List<Any>,
    val sapPartnerCodes: List<Any>,
    val serviceTypeIdList: List<Any>
)
