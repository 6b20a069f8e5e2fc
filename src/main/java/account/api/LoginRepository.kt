/*
 * Sends a password change: the new password, old password and user id go into one map, which
 * becomes the request body, and the inherited unwrapData turns the reply into a Boolean.
 */
package account.api

import app.base2.ApiService
import json.toRequestBody
import network.api.ServiceFactory

/**
 * @description 修改密码
 */
class LoginRepository : ApiService() {
    @JvmField
    val service: app.api.ApiService = ServiceFactory().create(app.api.ApiService::class.java)

    /* 修改密码：新密码、原密码、用户 id */
    suspend fun login(newPassword: String, oldPassword: String, userId: String): Boolean {
        val body = hashMapOf("newPassword" to newPassword, "oldPassword" to oldPassword, "userId" to userId)
        val rsp = service.resetUserInfo(body.toRequestBody())
        return unwrapData(rsp)
    }
}
