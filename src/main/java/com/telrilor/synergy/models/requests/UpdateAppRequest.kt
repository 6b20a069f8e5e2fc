/*
 * Pairs a userId with a list of integer menu ids; neither may be null.
 */
package com.telrilor.synergy.models.requests

data class UpdateAppRequest(
    val menuIdList: List<Int>,
    val userId: String
)
