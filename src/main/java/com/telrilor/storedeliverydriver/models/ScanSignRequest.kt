/*
 * Carries a scan-sign submission and turns itself into an OkHttp JSON body.
 */
package com.telrilor.storedeliverydriver.models

import okhttp3.RequestBody
import network.MediaTypes
import com.google.gson.Gson

data class ScanSignRequest(
    val carNumber: String,
    val code: String,
    val latitude: String,
    val longitude: String,
    val remark: String,
    val toNo: String
) {
    fun getRequestBody(): RequestBody {
        // Gson uses property names as JSON keys, so renaming a field changes the payload sent.
        return RequestBody.create(MediaTypes.JSON, Gson().toJson(this))
    }
}
