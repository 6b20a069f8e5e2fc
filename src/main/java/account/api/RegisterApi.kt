package account.api

import app.base2.ApiService
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.synergy.models.register.RegisterBody
import network.api.ServiceFactory

/**
 * @description 注册相关接口
 */
class RegisterApi : ApiService() {
    @JvmField
    val service: app.api.ApiService =
        ServiceFactory().create(app.api.ApiService::class.java)

    /* 申请注册 */
    suspend fun register(body: RegisterBody): BaseRsp<*> {
        // ensureSuccess validates the status, but the whole response is returned rather than its data,
        // so callers read any payload themselves.
        val rsp = service.registerPartner(body)
        ensureSuccess(rsp)
        return rsp
    }
}
