/*
 * No-argument callback that starts the APK download in the given coroutine scope and returns at
 * once. DownloadApkCoroutine.download receives the target file, the activity and the shared
 * version state.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.synergy.activities.AboutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 立即更新: downloads the new APK into the app's cache as <package>.apk, then opens it.
 */
class DownloadUpdateAction(
    private val activity: AboutActivity,
    private val scope: CoroutineScope,
    private val versionState: MutableState<VersionData?>
) : () -> Unit {
    override fun invoke() {
        val apkFile = File(activity.cacheDir, activity.packageName + ".apk")
        scope.launch { DownloadApkCoroutine.download(apkFile, activity, versionState) }
    }
}
