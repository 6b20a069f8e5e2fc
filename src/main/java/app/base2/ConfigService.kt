/*
 * Loads the child areas of a parent code through the driver API, rejecting a null or empty code
 * before any request; failures throw via ensureSuccess.
 */
package app.base2

import com.telrilor.library.services.response.BaseRsp
import com.telrilor.storedeliverydriver.models.Area
import net.ellazo.DriverApi
import network.api.ServiceFactory

class ConfigService : ApiService() {
    private val api = ServiceFactory().createOpenApiService(DriverApi::class.java)

    suspend fun fetchAreas(
        parentCode: String?
    ): BaseRsp<List<Area>> {
        if (parentCode.isNullOrEmpty()) throw Exception("parentCode不能为空")
        val rsp = api.listAreas(parentCode)
        ensureSuccess(rsp)
        return rsp
    }
}
