/*
 * Downloads the APK at the URL held in the version state into the given file, showing progress
 * through the activity's loading indicator and opening the file once it completes. On failure it
 * hides the indicator and shows a toast with the error.
 */
package app.account.ui

import com.telrilor.library.utils.FileUtils
import com.telrilor.library.utils.NumberUtils
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.synergy.activities.AboutActivity
import java.io.File
import androidx.compose.runtime.MutableState
import app.download.FileDownloader
import ui.helper.showToast

object DownloadApkCoroutine {
    internal suspend fun download(
        apkFile: File,
        activity: AboutActivity,
        versionState: MutableState<VersionData?>
    ) {
        // versionState must already hold data with a non-null jarUrl, or the !! throws before the
        // download starts.
        FileDownloader.downloadFile(
            fileUrl = versionState.value?.jarUrl!!,
            dirFile = apkFile,
            onStart = { activity.showLoading("开始下载") },
            onProcess = { progress ->
                activity.showLoading("下载中${NumberUtils.double2Format(progress * 100.0)}%")
            },
            onComplete = {
                activity.hideLoading()
                FileUtils.openFile(activity, apkFile)
            },
            onError = { error ->
                activity.hideLoading()
                showToast(activity, "下载失败：$error")
            }
        )
    }
}
