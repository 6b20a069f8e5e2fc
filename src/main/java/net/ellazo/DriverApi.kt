/*
 * Declares the driver app's backend calls as a Retrofit service interface. Every method but
 * downloadFile is a suspend function that sends one HTTP request and yields the reply parsed into
 * BaseRsp around a model type. POST calls mostly take a RequestBody built by the caller, while
 * lookups pass their values as query or path parameters. Each path begins with a slash, so
 * Retrofit resolves it against the host root of the base URL instead of appending it to the base
 * URL's path. downloadFile returns a plain Call that the caller must execute or enqueue itself.
 */
package net.ellazo

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.Streaming
import retrofit2.http.Url
import retrofit2.Call
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.storedeliverydriver.models.AchievementRate
import com.telrilor.storedeliverydriver.models.Area
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.DriverInfo
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.Label
import com.telrilor.storedeliverydriver.models.Message
import com.telrilor.storedeliverydriver.models.MessageList
import com.telrilor.storedeliverydriver.models.OrderCountInfo
import com.telrilor.storedeliverydriver.models.TaskOverview
import com.telrilor.storedeliverydriver.models.VersionHistory
import java.util.HashMap

interface DriverApi {

    /**
     * Retrofit sends the RequestBody unchanged, so its content and media type are whatever the
     * caller built.
     */
    @POST("/scm-transport-app/api/v1/app/login")
    public suspend fun login(@Body body: RequestBody): BaseRsp<DriverInfo>

    @POST("/scm-transport-app/api/v1/app/own/queryMessageContentPage")
    public suspend fun queryMessageContent(@Body body: RequestBody): BaseRsp<MessageList>

    /**
     * parentCode fills the {parentCode} segment, and Retrofit URL-encodes it first.
     */
    @GET("/address-app-api/v1/areas/{parentCode}")
    suspend fun listAreas(
            @Path("parentCode") parentCode: String
    ): BaseRsp<List<Area>>


    @Streaming
    @GET
    fun downloadFile(@Url downUrl : String): Call<ResponseBody>

    @POST("/scm-transport-app/api/v1/app/clockIn/scanClockIn")
    public suspend fun scanClockIn(@Body body: RequestBody): BaseRsp<Any>

    @GET("/scm-transport-app/api/v1/app/login/file")
    public suspend fun getLoginFile(): BaseRsp<FileInfo>

    /**
     * Labels come back grouped under integer keys, one list per key.
     */
    @GET("/scm-transport-app/api/v1/app/clockIn/queryLabel")
    public suspend fun queryLabels(): BaseRsp<HashMap<Int, List<Label>>>

    @POST("/scm-transport-app/api/v1/app/clockIn/queryOrderCount")
    public suspend fun queryOrderCount(@Body body: RequestBody): BaseRsp<List<OrderCountInfo>>

    /**
     * Posts to the same path as queryClockInOrders and returns the same type, so only the body the
     * caller builds tells the two apart.
     */
    @POST("/scm-transport-app/api/v1/app/clockIn/queryOrder")
    public suspend fun queryCarOrders(@Body body: RequestBody): BaseRsp<List<CarOrder>>

    @POST("/scm-transport-app/api/v1/app/clockIn/takeOrder")
    public suspend fun takeOrder(@Body body: RequestBody): BaseRsp<Any>

    @POST("/scm-transport-app/api/v1/app/clockIn/queryOrder")
    public suspend fun queryClockInOrders(@Body body: RequestBody): BaseRsp<List<CarOrder>>

    @GET("/scm-transport-app/api/v1/app/clockIn/queryWharf")
    public suspend fun getWharf(): BaseRsp<FileInfo>

    @GET("/scm-transport-app/api/v1/app/clockIn/queryShippingPoint")
    public suspend fun getShippingPoint(): BaseRsp<FileInfo>

    /**
     * Sent as a POST with no body: both values travel in the query string, and isSwitch is an Int.
     */
    @POST("/scm-transport-app/api/v1/app/own/updateSwitch")
    public suspend fun updateSwitch(@Query("isSwitch") isSwitch: Int, @Query("phoneNo")phoneNo:String): BaseRsp<Any>

    @GET(" /scm-transport-app/api/v1/app/home/listRotationChart")
    public suspend fun listRotationChart(): BaseRsp<List<FileInfo>>

    @POST("/scm-transport-app/api/v1/app/home/achievementrate")
    public suspend fun getAchievementRate(@Body body: RequestBody): BaseRsp<List<AchievementRate>>

    @POST("/scm-transport-app/api/v1/app/home/order/count")
    public suspend fun getTaskOverview(@Body body: RequestBody): BaseRsp<List<TaskOverview>>

    @GET("/scm-transport-app/api/v1/app/own/getOperationManual")
    public suspend fun getOperationManual(): BaseRsp<FileInfo>

    @GET("/scm-transport-app/api/v1/app/own/getContactList")
    public suspend fun getContactList(): BaseRsp<FileInfo>

    @GET(" /scm-transport-app/api/v1/app/login/send/sms")
    public suspend fun sendSms(@Query("phone") phone:String): BaseRsp<Any>

    @GET("/scm-transport-app/api/v1/app/own/queryMessageDetailById")
    public suspend fun getMessageDetail(@Query("id")id:String, @Query("phoneNo")phoneNo:String): BaseRsp<Message>

    @POST("/scm-transport-app/api/v1/app/own/updateIsRead")
    public suspend fun markMessageRead(@Query("id")id:String, @Query("phoneNo")phoneNo:String): BaseRsp<Any>

    @GET("/scm-transport-app/api/v1/app/own/noReadCount")
    public suspend fun getUnreadCount(@Query("phoneNo")phoneNo:String): BaseRsp<Int>

    /**
     * Uses a different path prefix from the other endpoints but the same base host.
     */
    @GET("/srs/sr-admin/app/store/out/version/history")
    public  suspend fun getVersionHistory(@Query("appKey") appKey:String): BaseRsp<List<VersionHistory>>
}
