/*
 * Reads app version data from the server: the latest version, the update notes of one version
 * string, and the full history. Every request is keyed by VersionUtils.APP_KEY, and each reply
 * passes through the inherited unwrapData before it is returned.
 */
package account.api

import app.base2.ApiService
import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.models.Version
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.storedeliverydriver.models.VersionHistory
import com.telrilor.synergy.models.requests.AppDownloadCommand
import network.api.ServiceFactory

/**
 * @description 版本相关接口
 */
class UserApi : ApiService() {
    @JvmField
    val service: app.api.ApiService = ServiceFactory().create(app.api.ApiService::class.java)

    /* 最新版本 */
    suspend fun fetchLatestVersion(): Version {
        val rsp = service.getLatestAppVersion(AppDownloadCommand(VersionUtils.APP_KEY))
        return unwrapData(rsp)
    }

    /**
     * Alias of fetchLatestVersion, so both make the same request.
     */
    suspend fun fetchVersion(): Version = fetchLatestVersion()

    /* 某一版本的更新信息 */
    suspend fun checkVersion(version: String): VersionData {
        // The version string is sent exactly as given, next to the app key.
        val rsp = service.getVersion(VersionUtils.APP_KEY, version)
        return unwrapData(rsp)
    }

    /* 版本历史 */
    suspend fun fetchVersionHistories(): List<VersionHistory> {
        val rsp = service.getVersionHistory(VersionUtils.APP_KEY)
        return unwrapData(rsp)
    }
}
