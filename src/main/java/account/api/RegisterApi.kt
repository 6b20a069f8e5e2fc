package account.api

import app.api.ApiService
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.synergy.models.register.RegisterBody
import network.api.ServiceFactory

/**
 * @description 注册相关接口
 */
class RegisterApi : ApiService() {
    @JvmField
    val service: com.telrilor.synergy.api.ApiService =
        ServiceFactory().create(com.telrilor.synergy.api.ApiService::class.java)

    /* 申请注册 */
    suspend fun register(body: RegisterBody): BaseRsp<*> {
        // checkRsp validates the status, but the whole response is returned rather than its data,
        // so callers read any payload themselves.
        val rsp = service.registerPartner(body)
        checkRsp(rsp)
        return rsp
    }
}
