package com.telrilor.synergy.models

/**
 * @Desc: 通用泛型Bean
 */
data class PageData<T>(
    val current: Int?,
    val pages: Int?,
    val records: List<T>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
