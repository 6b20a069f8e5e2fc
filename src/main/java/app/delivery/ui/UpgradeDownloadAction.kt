/*
 * Starts the upgrade download for a chosen version, then checks that the app may install it. A
 * missing or empty download address stops early with a toast. Otherwise the system download is
 * queued under the package name plus .apk, e.g. a.b.apk for package a.b. A positive download id is
 * cached together with the expected path in the public Downloads folder, and any exception goes to
 * the view model's error handler. The install-permission check runs whatever the download outcome.
 */
package app.delivery.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.auth.UpdateDownloader
import ui.helper.showToastText as showToast
import com.telrilor.library.utils.CacheUtils
import com.telrilor.library.utils.ContextUtils
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.models.VersionHistory
import java.io.File

class UpgradeDownloadAction(
    private val history: VersionHistory,
    private val fragment: VersionCheckFragment
) : () -> Unit {

    override fun invoke() {
        val url = history.jarUrl
        if (url.isNullOrEmpty()) {
            showToast("下载地址为空")
            return
        }

        val vm = fragment.viewModel
        val downloadUrl = history.jarUrl!!
        val updateInfo = history.updateInfo

        try {
            val appName = ContextUtils.getGlobalContext().packageName + ".apk"
            val downloader = UpdateDownloader.getInstance(ContextUtils.getGlobalContext())
            val downloadId = downloader.enqueueDownload(downloadUrl, "更新运输管理", updateInfo, appName)
            // Only a positive id counts as queued; otherwise nothing is cached and no toast
            // appears.
            if (downloadId > 0L) {
                CacheUtils.getInstance().put("download_id", downloadId)
                CacheUtils.getInstance().put("download_path", File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName).path)
                showToast("已添加升级下载任务")
            }
        } catch (e: Exception) {
            vm.handleError(e)
        }

        // Installing the downloaded APK needs the unknown-sources permission on Android 8+
        if (Build.VERSION.SDK_INT >= 26) {
            val pm = fragment.requireActivity().packageManager
            if (!pm.canRequestPackageInstalls()) {
                // The dialog's action opens the system screen where this app can be allowed to
                // install packages.
                ChooseDialog.warring(
                    fragment.requireActivity(),
                    message = "升级应用需要打开未知来源安装权限，请去设置中开启权限"
                ) {
                    val uri = Uri.parse("package:" + fragment.requireActivity().packageName)
                    val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
