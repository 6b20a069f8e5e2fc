/*
 * Copies the file at a given path into the public Downloads folder under the given name, then
 * switches to the main thread to turn off the loading dialog of the owning FileViewModel and, only
 * on success, show a toast with the target path.
 */
package app.delivery.viewmodel

import android.os.Environment
import app.viewmodel2.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.helper.showToastText
import java.io.File

class CopyToDownloadsJob(
    private val fileName: String,
    private val sourcePath: String,
    private val owner: FileViewModel
) {
    suspend fun run() {
        val target =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        val source = File(sourcePath)
        // Overwrites any same-named file in Downloads; if this copy throws, the dialog is hidden
        // and no toast is shown.
        try {
            source.copyTo(target, true)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                LoadingDialog.show(false, owner.loadingOwner)
            }
            return
        }
        // The dialog and toast are UI work, so they run on Main; FileViewModel launches run on IO.
        withContext(Dispatchers.Main) {
            LoadingDialog.show(false, owner.loadingOwner)
            showToastText("已下载到${target.absolutePath}")
        }
    }
}
