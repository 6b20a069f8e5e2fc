/*
 * Immutable record: creation and update fields typed Any, a deleted flag, integer id, type code,
 * name and user type.
 */
package com.telrilor.synergy.models.register

data class Partner(
    val version: Any,
    val createdTime: Any,
    val createdBy: Any,
    val updatedTime: Any,
    val updatedBy: Any,
    val deleted: Boolean,
    val id: Int,
    val typeCode: String,
    val typeName: String,
    val tenantId: Any,
    val userType: String
)
