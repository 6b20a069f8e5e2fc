/*
 * Response envelope holding a status, a message and Partner entries in data.
 */
package com.telrilor.synergy.models.register

data class PartnerType(
    val timestamp: String,
    val status: Int,
    val error: Any,
    val message: String,
    val path: Any,
    val data: List<Partner>
)
