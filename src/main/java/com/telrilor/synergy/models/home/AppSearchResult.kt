/*
 * Pairs a home app entry with an optional type string, e.g. for search results.
 */
package com.telrilor.synergy.models.home

data class AppSearchResult(
    var homeData: HomeApp,
    var type: String? = null
)
