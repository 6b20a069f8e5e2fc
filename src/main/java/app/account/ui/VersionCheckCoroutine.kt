/*
 * Shows the loading indicator, then collects the view model's version flow. Each emitted
 * VersionData is written into the shared Compose states: the data itself, whether
 * VersionUtils.isNewVersion reports its version as new, and its update text.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.synergy.activities.AboutActivity
import kotlinx.coroutines.flow.FlowCollector

object VersionCheckCoroutine {
    internal suspend fun check(
        activity: AboutActivity,
        versionState: MutableState<VersionData?>,
        updateFlagState: MutableState<Boolean>,
        updateInfoState: MutableState<String>
    ) {
        // If the flow completes without emitting anything, nothing here hides this indicator.
        activity.showLoading()
        activity.viewModel.getVersionData().collect(VersionCheckCollector(
            activity = activity,
            versionState = versionState,
            updateFlagState = updateFlagState,
            updateInfoState = updateInfoState
        ))
    }

    internal class VersionCheckCollector(
        private val activity: AboutActivity,
        private val versionState: MutableState<VersionData?>,
        private val updateFlagState: MutableState<Boolean>,
        private val updateInfoState: MutableState<String>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every emission must be a VersionData, because any other value makes this cast throw.
            val data = value as VersionData
            activity.hideLoading()
            versionState.value = data
            updateFlagState.value = VersionUtils.isNewVersion(data.version)
            // A null updateInfo is stored as an empty string, so this state never holds null.
            updateInfoState.value = data.updateInfo ?: ""
        }
    }
}
