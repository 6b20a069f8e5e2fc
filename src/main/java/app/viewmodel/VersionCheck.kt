/*
 * Builds a flow that sends one version string to the server and emits the returned VersionData.
 */
package app.viewmodel

import com.telrilor.storedeliverydriver.models.Version
import com.telrilor.storedeliverydriver.models.VersionData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

//app版本检查
fun UpdateViewModel.VersionCheckAction(version: Version) = flow<VersionData> {
    //请求服务器查询版本
    val version = version.version
    // A null or empty version emits nothing and calls handleError without contacting the server.
    if (version.isNullOrEmpty()) {
        handleError(Throwable("当前已经是最新版"))
        return@flow
    }
    // If checkVersion throws, the trailing catch passes the error to handleError and the flow ends
    // without emitting.
    val data = repository.checkVersion(version)
    emit(data)
}.catch { handleError(it) }
