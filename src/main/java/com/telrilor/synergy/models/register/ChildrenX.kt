/*
 * Same fields as Children, except its children list is untyped, a List<Any>.
 */
package com.telrilor.synergy.models.register

data class ChildrenX(
    val title: String,
    val id: String,
    val value: String,
    val parentId: String,
    val key: String,
    val typeCode: String,
    val children: List<Any>
)
