/*
 * Category tree node: children nests entries, and id is what PartnerDTO joins.
 */
package com.telrilor.synergy.models.register

data class ProductCategory(
    val title: String,
    val id: String,
    val value: String,
    val parentId: String,
    val key: String,
    val typeCode: String,
    val children: List<Children>
)
