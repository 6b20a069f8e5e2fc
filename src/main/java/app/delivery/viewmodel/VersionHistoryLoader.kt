/*
 * Fetches the version history for one fixed app identifier into the view model. If the response
 * fails or is empty, it stores an error instead.
 */
package app.delivery.viewmodel

import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.models.VersionHistory
import net.ellazo.DriverApi
import network.api.ServiceFactory

class VersionHistoryLoader(private val viewModel: VersionHistoryViewModel) {
    suspend fun load() {
        val api = ServiceFactory().createApiService(DriverApi::class.java)
        val rsp = api.getVersionHistory("synergy_android")
        if (rsp.isSuccessAndNotEmpty()) {
            viewModel.versions.value = rsp.data!!
            rsp.data?.forEach {
                // There is no break, so if several entries pass isNewVersion, the last one ends as
                // current.
                if (VersionUtils.isNewVersion(it.version)) {
                    viewModel.currentVersion.value = it
                }
            }
        } else {
            viewModel.errors.value = Exception(rsp.msg ?: "版本历史数据为空")
        }
    }
}
