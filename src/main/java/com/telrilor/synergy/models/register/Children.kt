/*
 * Immutable tree node whose children list holds ChildrenX nodes one level deeper.
 */
package com.telrilor.synergy.models.register

data class Children(
    val title: String,
    val id: String,
    val value: String,
    val parentId: String,
    val key: String,
    val typeCode: String,
    val children: List<ChildrenX>
)
