/*
 * Holds a to-do entry's links, count and status, all nullable.
 */
package com.telrilor.synergy.models.home

data class Todo(
    val link: String?,
    val linkForApp: String?,
    val num: Int?,
    val status: String?
)
