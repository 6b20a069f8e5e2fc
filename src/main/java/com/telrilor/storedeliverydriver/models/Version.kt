/*
 * Holds release details for an app; only appName must be non-null.
 */
package com.telrilor.storedeliverydriver.models

data class Version (
    var appName: String,
    var version: String?,
    var iconUrl: String?,
    var jarUrl: String?,
    var platform: String?,
    var createTime: String?,
)
