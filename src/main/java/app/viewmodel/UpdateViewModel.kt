/*
 * Exposes version data and version history as cold flows backed by UserApi. Each flow sends its
 * failures to VersionErrorLambda instead of rethrowing them.
 */
package app.viewmodel

import account.api.UserApi
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.storedeliverydriver.models.VersionHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow

class UpdateViewModel : BaseViewModel() {
    /**
     * NONE does no locking, so the first access to repository must come from a single thread.
     */
    val repository by lazy(mode = LazyThreadSafetyMode.NONE) {
        UserApi()
    }

    /** 最新版本 → 该版本的更新信息 */
    fun getVersionData(): Flow<VersionData> =
        VersionCollectFlow(flow(FetchVersionEmitLambda(this)), this).flattenConcat().catch(VersionErrorLambda(this))

    /** 版本历史 */
    fun versionHistories(): Flow<List<VersionHistory>> =
        flow { emit(repository.fetchVersionHistories()) }.catch(VersionErrorLambda(this))
}
