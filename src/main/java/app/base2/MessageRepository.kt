package app.base2

import net.ellazo.DriverApi
import com.telrilor.storedeliverydriver.models.Message
import com.telrilor.storedeliverydriver.models.MessageList
import json.toRequestBody
import network.api.ServiceFactory

class MessageRepository : ApiService(){

    val service = ServiceFactory().createOpenApiService(DriverApi::class.java)


     suspend fun sendVerifyCode(phone: String?): Int {
         if (phone.isNullOrBlank()) throw Exception("手机号不能为空")
         return unwrapData(service.getUnreadCount(phone))
     }

     suspend fun fetchMessage(id:String,phone: String?): Message {
         if (phone.isNullOrBlank()) throw Exception("手机号不能为空")
         return unwrapData(service.getMessageDetail(id,phone))
     }

     suspend fun getMessageList(pageNum:Int,pageSize:Int,phone: String?): MessageList {
         if (phone.isNullOrBlank()) throw Exception("手机号不能为空")
          return unwrapData(service.queryMessageContent(hashMapOf("pageNum" to pageNum,"pageSize" to pageSize,"phone" to phone).toRequestBody()))
       }

     suspend fun deleteMessage(id: String,phone: String?,callback: () -> Unit) {
         if (phone.isNullOrBlank()) throw Exception("手机号不能为空")
         ensureSuccess(service.markMessageRead(id,phone))
         callback.invoke()
     }
    suspend fun updateSwitch(isOpen: Boolean,phone: String?) : Boolean {
        if (phone.isNullOrBlank()) throw Exception("手机号不能为空")
        val messageType =  if (isOpen) 0 else 1
        ensureSuccess(service.updateSwitch(messageType,phone))
        return true
    }

}
