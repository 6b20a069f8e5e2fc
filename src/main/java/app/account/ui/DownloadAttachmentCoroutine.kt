/*
 * Suspending extension that downloads a notice attachment into the activity's cache directory. It
 * forwards each FileDownloader callback to the UI thread: start through DispatchRunnable, progress
 * through DownloadProgressUpdater, and completion or error through ShowMessageRunnable.
 */
package app.account.ui

import com.telrilor.library.utils.DispatchRunnable
import com.telrilor.synergy.activities.NoticeInfoActivity
import com.telrilor.synergy.models.AnnouncementAttachment
import app.download.FileDownloader
import app.tasks.ShowMessageRunnable
import java.io.File

/**
 * 异步协程任务：
 * 下载附件，并在界面线程中显示 ShowMessageRunnable 和 DownloadProgressUpdater
 */
suspend fun NoticeInfoActivity.downloadAttachment(attachment: AnnouncementAttachment) {
    // Only the last path segment of "name.suffix" is kept. fileName must be non-null or this
    // throws, and a null suffix is written into the name as the text null.
    val file = File(
        cacheDir, File("${attachment.fileName!!}.${attachment.fileSuffix}").name
    )
    // Returns silently, with no callback, unless the canonical path lies directly inside cacheDir.
    // For example, fileName "." with suffix "" gives "..", which resolves to the parent of
    // cacheDir.
    if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
        return
    }
    FileDownloader.downloadFile(
        fileUrl = attachment.filePath!!,
        dirFile = file,
        onStart = {
            // 开始下载
            runOnUiThread(DispatchRunnable(this))
        },
        onProcess = {
            // 下载进度
            runOnUiThread(DownloadProgressUpdater(this, it))
        },
        onComplete = {
            // 下载完成
            runOnUiThread(ShowMessageRunnable(this, file))
        },
        onError = {
            // 下载失败
            runOnUiThread(ShowMessageRunnable(this, it))
        }
    )
}
