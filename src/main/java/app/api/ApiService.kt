/*
 * Declares the Retrofit contract for the app's backend. Every method is a suspend call, so it must
 * run in a coroutine, and Retrofit turns each annotated path, query and body into an HTTP request
 * relative to the client's base URL. Login, password reset and menu endpoints sit under basic/app,
 * partner registration and product types under partner and product, and app version lookups under
 * app/store. Most replies are decoded into the shared BaseRsp wrapper, but two endpoints return a
 * bare model. Password reset for both phone and account users runs in three steps: send a code,
 * check it, then submit the reset.
 */
package app.api

import com.telrilor.library.services.response.BaseRsp
import com.telrilor.storedeliverydriver.models.Version
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.storedeliverydriver.models.VersionHistory
import com.telrilor.synergy.models.Notice
import com.telrilor.synergy.models.PageData
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.home.Todo
import com.telrilor.synergy.models.login.LoginResult
import com.telrilor.synergy.models.login.LoginVCode
import com.telrilor.synergy.models.login.UserTypeModel
import com.telrilor.synergy.models.register.PartnerType
import com.telrilor.synergy.models.register.ProductType
import com.telrilor.synergy.models.register.RegisterBody
import com.telrilor.synergy.models.requests.AccountLoginRequest
import com.telrilor.synergy.models.requests.AppDownloadCommand
import com.telrilor.synergy.models.requests.CheckVCodeAccountReq
import com.telrilor.synergy.models.requests.CheckVCodePhoneReq
import com.telrilor.synergy.models.requests.NoticeReq
import com.telrilor.synergy.models.requests.PhoneLoginRequest
import com.telrilor.synergy.models.requests.ResetPwdAccountReq
import com.telrilor.synergy.models.requests.ResetPwdPhoneReq
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API服务接口
 */
interface ApiService {

    /**
     * The request object is sent as the POST body, and the login outcome comes back as LoginResult
     * inside BaseRsp.
     */
    @POST("basic/app/login/phone")
    suspend fun loginByPhone(@Body loginRequest: PhoneLoginRequest): BaseRsp<LoginResult>

    /**
     * The phone goes out as a query parameter, so phone 123 becomes
     * basic/app/login/phone/type/v1?phone=123.
     */
    @GET("basic/app/login/phone/type/v1")
    suspend fun getPhoneUserTypes(@Query("phone") phone: String): BaseRsp<List<UserTypeModel>>

    @POST("basic/app/login/amount/reset")
    suspend fun resetPasswordByAccount(@Body body: ResetPwdAccountReq): BaseRsp<Boolean>

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses both the content and its media
     * type, and no converter touches it.
     */
    @POST("basic/app/user/reset")
    suspend fun resetUserInfo(@Body requestBody: RequestBody): BaseRsp<Boolean>

    /**
     * Belongs to the phone reset path with sendResetPhoneCode and resetPasswordByPhone, but unlike
     * those it answers with a String rather than a Boolean.
     */
    @POST("basic/app/login/phone/reset/check")
    suspend fun checkPhoneVerifyCode(@Body body: CheckVCodePhoneReq): BaseRsp<String>

    @POST("basic/app/login/phone/reset")
    suspend fun resetPasswordByPhone(@Body body: ResetPwdPhoneReq): BaseRsp<Boolean>

    @GET("basic/app/login/amount/reset/send")
    suspend fun sendResetAccountCode(@Query("username") username: String, @Query("type") type: String): BaseRsp<Boolean>

    @GET("basic/app/login/phone/reset/send")
    suspend fun sendResetPhoneCode(@Query("phone") phone: String, @Query("type") type: String): BaseRsp<Boolean>

    /**
     * The Kotlin parameter is named phone, but it is sent under the username query name.
     */
    @GET("basic/app/login/amount/type/v1")
    suspend fun getAccountUserTypes(@Query("username") phone: String): BaseRsp<List<UserTypeModel>>

    /**
     * Query parameters follow the argument order: type first, then username.
     */
    @GET("basic/app/login/amount/verifyCode")
    suspend fun getLoginVerifyCode(@Query("type") userType: String, @Query("username") username: String): BaseRsp<LoginVCode>

    @POST("basic/app/login/amount")
    suspend fun loginByAccount(@Body loginRequest: AccountLoginRequest): BaseRsp<LoginResult>

    @POST("basic/app/login/amount/reset/check")
    suspend fun checkAccountVerifyCode(@Body body: CheckVCodeAccountReq): BaseRsp<String>

    @GET("basic/app/menu")
    suspend fun getMenu(@Query("code") code: String, @Query("userId") userId: String): BaseRsp<HomeApp>

    @GET("basic/app/menu/console")
    suspend fun getConsoleMenu(@Query("userId") userId: String): BaseRsp<List<HomeApp>>

    /**
     * Uses the same raw-body pattern as resetUserInfo, and the reply data is typed Any, so no
     * specific model is decoded.
     */
    @POST("basic/app/menu/custom")
    suspend fun saveCustomMenu(@Body body: RequestBody): BaseRsp<Any>

    /**
     * The account argument is sent under the query name amount.
     */
    @GET("basic/app/out/todo")
    suspend fun getTodos(@Query("amount") account: String, @Query("userType") userType: String): BaseRsp<List<Todo>>

    /**
     * This call and getProductTypeTree decode straight into their model, with no BaseRsp wrapper.
     */
    @GET("partner/api/v1/queryPartnerType")
    suspend fun getPartnerType(): PartnerType

    @GET("product/api/v1/lyfen/lyfenProductTypeTree")
    suspend fun getProductTypeTree(): ProductType

    /**
     * The star projection leaves the wrapper's data with an unknown type for callers.
     */
    @POST("partner/api/v1/partner")
    suspend fun registerPartner(@Body register: RegisterBody): BaseRsp<*>

    @POST("basic/app/out/notice")
    suspend fun getNotices(@Body body: NoticeReq): BaseRsp<PageData<Notice>>

    @POST("app/store/out/download/last")
    suspend fun getLatestAppVersion(@Body appDownloadCommand: AppDownloadCommand): BaseRsp<Version>

    @GET("app/store/out/version")
    suspend fun getVersion(@Query("appKey") appKey: String, @Query("version") version: String): BaseRsp<VersionData>

    @GET("app/store/out/version/history")
    suspend fun getVersionHistory(@Query("appKey") appKey: String): BaseRsp<List<VersionHistory>>
}
