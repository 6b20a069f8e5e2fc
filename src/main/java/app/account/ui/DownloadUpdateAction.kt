package app.account.ui

import androidx.compose.runtime.MutableState
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.synergy.activities.AboutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** 立即更新：下载新版 APK 到缓存目录，完成后打开安装 */
fun DownloadUpdateAction(activity: AboutActivity, scope: CoroutineScope, versionState: MutableState<VersionData?>) {
    val apkFile = File(activity.cacheDir, "synergy.apk")
    scope.launch {
        DownloadApkCoroutine.download(apkFile, activity, versionState)
    }
}
