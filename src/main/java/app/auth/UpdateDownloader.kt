/*
 * Queues a file download through the system DownloadManager into the app-specific external
 * Downloads folder and returns its id. Any existing file with the same name there is deleted
 * first. One instance is kept in the companion, and it holds the application context only through
 * a weak reference.
 */
package app.auth

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.lang.ref.WeakReference

class UpdateDownloader private constructor(context: Context) {

    private val contextRef = WeakReference(context)

    @Throws(Exception::class)
    fun enqueueDownload(
        downloadUrl: String,
        title: String,
        description: String,
        fileName: String  // 传入文件名（如 "myfile.pdf"）
    ): Long  {
        // 获取上下文
        val context = requireNotNull(contextRef.get())

        if (null == contextRef.get()) {
            throw Exception("context is null")
        }
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            fileName)
        // Removes any file with the same name from the app-specific external Downloads folder.
        if (folder.exists()) {
            folder.delete()
        }

        // 获取 DownloadManager 服务
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // 创建下载请求
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION
            )
            // Saves to the same folder and name that were checked and cleared above.
            setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                fileName  // 保存到下载目录
            )
            setTitle(title)
            setDescription(description)
        }
        // 将下载任务加入队列并返回任务 ID

        return downloadManager.enqueue(request)
    }

    companion object {

        var instance:UpdateDownloader? = null

        /**
         * The first call's application context is kept, and later calls return that instance
         * without using their context argument.
         */
        fun getInstance(context: Context): UpdateDownloader = instance ?: UpdateDownloader(context.applicationContext).also { instance = it }

    }
}
