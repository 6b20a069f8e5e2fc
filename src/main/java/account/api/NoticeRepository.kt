package account.api

import app.api.ApiService
import com.telrilor.synergy.models.Notice
import com.telrilor.synergy.models.PageData
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.home.Todo
import com.telrilor.synergy.models.requests.NoticeReq
import network.api.ServiceFactory
import app.base2.ApiService as BaseRepository

internal class NoticeRepository : BaseRepository() {
    val api = ServiceFactory().create(ApiService::class.java)

    suspend fun fetchApp(appId:String,userId: String): HomeApp? {
        val rsp = api.getMenu(appId,userId)
        return unwrapData(rsp)
    }

    suspend fun fetchNotices(pageIndex: Int,pageSize:Int,userId: String): PageData<Notice>? {
        // The paging values travel inside a NoticeReq rather than as separate call parameters.
        val req = NoticeReq(pageIndex, pageSize, userId)
        val rsp = api.getNotices(req)
        return unwrapData(rsp)
    }

    /**
     * Unlike the other fetches, this runs ensureSuccess and then returns rsp.data, not
     * unwrapData.
     */
    suspend fun fetchTodos(userId: String, appId: String): List<Todo>?
    {
        // The argument order here is userId then appId, the reverse of fetchApp's getMenu call.
        val rsp = api.getTodos(userId, appId)
        ensureSuccess(rsp)
        return rsp.data
    }
}
