package account.api

import app.api.ApiService
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.synergy.models.home.HomeApp
import okhttp3.RequestBody
import network.MediaTypes
import network.api.ServiceFactory
import app.base2.ApiService as BaseRepository

internal class HomeRepository : BaseRepository() {

    val api = ServiceFactory().create(ApiService::class.java)

    // 需要传入 userId 参数
    suspend fun fetchHomeApps(userId: String?): List<HomeApp>? {
        // A null userId fails here with an exception before any request is sent.
        if (userId == null) {
            throw Exception("userId不能为空")
        }
        val rsp = api.getConsoleMenu(userId)
        // 调用 unwrapData 提取 data
        return unwrapData(rsp)
    }

    // 提交自定义的 json
    suspend fun submitJson(json: String): BaseRsp<*> {
        // The string is sent as is with the JSON media type and is not checked first.
        val body = RequestBody.create(MediaTypes.JSON, json);
        val rsp = api.saveCustomMenu(body)
        // The raw response is returned only after ensureSuccess has run on it.
        ensureSuccess(rsp)
        return rsp
    }

}
