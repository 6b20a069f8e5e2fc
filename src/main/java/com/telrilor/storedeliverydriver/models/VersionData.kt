/*
 * Version-check payload whose fields all default to null, so it can be built empty.
 */
package com.telrilor.storedeliverydriver.models

data class VersionData (
    var updateInfo: String?=null,
    var version: String?=null,
    var jarUrl : String?=null,
    var createTime: String?=null,

)
