/*
 * Holds a status and message envelope whose data field is a list of ProductCategory.
 */
package com.telrilor.synergy.models.register

data class ProductType(
        val timestamp: String,
        val status: Int,
        val error: Any,
        val message: String,
        val path: Any,
        val data: List<ProductCategory>
)
