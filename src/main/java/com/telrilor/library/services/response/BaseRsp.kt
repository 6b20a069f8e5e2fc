/*
 * Server response envelope filled by whatever deserializes it; the helpers judge the outcome only
 * from code, status and data.
 */
package com.telrilor.library.services.response

open class BaseRsp<T>(
        var code: String? = null,
        var msg: String? = null,
        var message: String? = null,
        var error: String? = null,
        var path: String? = null,
        var status: Int? = null,
        var data: T? = null){

    companion object {
        const val TOKEN_ERROR = "2001"
    }

    fun isLoginExpired(): Boolean {
        return code == TOKEN_ERROR
    }

    /**
     * 业务请求成功
     */
    fun isSuccess() : Boolean {
        // Either check is enough: code "500" with status 200 still counts as success, and so does
        // code "0" with status null.
        return code == "0" || status == 200
    }

    /**
     * 业务请求成功，且数据不为空
     */
    fun isSuccessAndNotEmpty(): Boolean {
        return isSuccess() && data != null
    }
}
