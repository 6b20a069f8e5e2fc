/*
 * Exposes the login, verification-code, role-lookup and password-reset calls as suspend functions
 * over one service proxy built by ServiceFactory. Each method builds a request object or passes
 * plain strings, awaits the matching service call, and returns what the inherited unwrapData gives
 * for the response. loadUserTypes instead calls ensureSuccess and reads data itself.
 */
package account.api

import app.base2.ApiService
import com.telrilor.synergy.models.login.LoginResult
import com.telrilor.synergy.models.login.LoginVCode
import com.telrilor.synergy.models.login.UserTypeModel
import com.telrilor.synergy.models.requests.AccountLoginRequest
import com.telrilor.synergy.models.requests.CheckVCodeAccountReq
import com.telrilor.synergy.models.requests.CheckVCodePhoneReq
import com.telrilor.synergy.models.requests.PhoneLoginRequest
import com.telrilor.synergy.models.requests.ResetPwdAccountReq
import com.telrilor.synergy.models.requests.ResetPwdPhoneReq
import network.api.ServiceFactory

/**
 * @description 登录相关接口
 */
class AccountApi : ApiService() {
    @JvmField
    val service: app.api.ApiService =
        ServiceFactory().create(app.api.ApiService::class.java)

    /* 获取手机验证码 */
    suspend fun fetchLoginVCode(phone: String, type: String): LoginVCode {
        val rsp = service.getLoginVerifyCode(phone, type)
        return unwrapData(rsp)
    }

    /* 校验账号验证码 */
    suspend fun checkAccountVCode(phone: String, type: String, vCode: String): String {
        val rsp = service.checkAccountVerifyCode(CheckVCodeAccountReq(phone, type, vCode))
        return unwrapData(rsp)
    }

    /* 校验手机验证码 */
    suspend fun checkPhoneVCode(phone: String, type: String, vCode: String): String {
        val rsp = service.checkPhoneVerifyCode(CheckVCodePhoneReq(phone, type, vCode, ""))
        return unwrapData(rsp)
    }

    /* 根据账号查询用户归属的角色 */
    suspend fun loadUserTypes(tel: String): List<UserTypeModel> {
        val rsp = service.getAccountUserTypes(tel)
        // The status check through ensureSuccess comes first; only after it returns is data read.
        ensureSuccess(rsp)
        // Unlike the other calls, a null data field here yields an empty list instead of going
        // through unwrapData, so callers can iterate without a null check.
        return rsp.data ?: arrayListOf()
    }

    /* 根据手机查询用户归属的角色 */
    suspend fun loadUserTypesByPhone(phone: String): List<UserTypeModel> {
        // The phone variant goes through unwrapData, so it lacks the empty-list fallback of
        // loadUserTypes.
        val rsp = service.getPhoneUserTypes(phone)
        return unwrapData(rsp)
    }

    /* 根据账号登录 */
    suspend fun loginByAccount(r: AccountLoginRequest): LoginResult {
        val rsp = service.loginByAccount(r)
        return unwrapData(rsp)
    }

    /* 根据手机号登录 */
    suspend fun loginByPhone(r: PhoneLoginRequest): LoginResult {
        val rsp = service.loginByPhone(r)
        return unwrapData(rsp)
    }

    /* 根据账号重置密码 */
    suspend fun resetPwdByAccount(type: String, account: String, password: String, vcode: String): Boolean {
        // ResetPwdAccountReq receives account, vcode, password and type, an order that differs
        // from this method's parameters, so keep it in step with that constructor.
        val rsp = service.resetPasswordByAccount(ResetPwdAccountReq(account, vcode, password, type))
        return unwrapData(rsp)
    }

    /* 根据手机号重置密码 */
    suspend fun resetPwdByPhone(type: String, phone: String, password: String, vcode: String): Boolean {
        // ResetPwdPhoneReq takes phone, type, vcode and password, which is not the order used by
        // the account variant above.
        val rsp = service.resetPasswordByPhone(ResetPwdPhoneReq(phone, type, vcode, password))
        return unwrapData(rsp)
    }

    /* 检验账号是否存在 */
    suspend fun verifyAccount(account: String, type: String): Boolean {
        // Existence is checked through the service's sendResetAccountCode call, and the Boolean
        // comes from unwrapData.
        val rsp = service.sendResetAccountCode(account, type)
        return unwrapData(rsp)
    }

    /* 检验手机号是否存在 */
    suspend fun verifyPhone(phone: String, type: String): Boolean {
        val rsp = service.sendResetPhoneCode(phone, type)
        return unwrapData(rsp)
    }
}
