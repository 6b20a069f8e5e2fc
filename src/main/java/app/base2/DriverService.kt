/*
 * Wraps the driver API calls that fetch login file info, log in with a phone number and
 * verification code, and send a verification SMS. Each method turns a failed response into an
 * Exception carrying the server's msg, or message when msg is null, so callers catch instead of
 * checking results.
 */
package app.base2

import com.telrilor.storedeliverydriver.models.DriverInfo
import com.telrilor.storedeliverydriver.models.FileInfo
import net.ellazo.DriverApi
import json.toRequestBody
import network.api.ServiceFactory

class DriverService {
    private val api= ServiceFactory().create(DriverApi::class.java)

    suspend fun getFileInfo(): FileInfo {
        val rsp=api.getLoginFile()
        if(!rsp.isSuccessAndNotEmpty())
            throw Exception(rsp.msg?:rsp.message)
        return rsp.data!!
    }
    suspend fun login(phone:String,verifyCode:String): DriverInfo {
        // The phone and code are packed into a map that toRequestBody converts into the request
        // body.
        val rsp=api.login(hashMapOf<String,Any>().apply {
            this["phone"]=phone
            this["verifyCode"]=verifyCode
        }.toRequestBody())
        if(!rsp.isSuccessAndNotEmpty())
            throw Exception(rsp.msg?:rsp.message)
        return rsp.data!!
    }

    /**
     * A null or blank phone throws before any request is made, and only isSuccess is checked
     * because no response data is read.
     */
    suspend fun sendVerifyCode(phone: String?,onSuccess: () -> Unit){
        if(phone.isNullOrBlank()){
            throw Exception("手机号码为空")
        }
        val rsp=api.sendSms(phone)
        if(!rsp.isSuccess())
            throw Exception(rsp.msg?:rsp.message)
        onSuccess()
    }
}
