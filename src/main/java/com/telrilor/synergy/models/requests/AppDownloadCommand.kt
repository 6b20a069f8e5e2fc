/*
 * App download request keyed by appKey; platform defaults to android and version to null.
 */
package com.telrilor.synergy.models.requests

data class AppDownloadCommand(
    var appKey: String,
    /** 平台 */
    var platform: String ="android",
    /** 应用版本号 */
    var version: String? =null
    ) {
}
