/*
 * Wraps a file download into the cache and a copy into public Downloads; each turns the loading
 * dialog on before launching work that ErrorCallback, FilePathCallback or CopyToDownloadsJob later
 * turns off.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import app.viewmodel2.LoadingDialog
import androidx.lifecycle.viewModelScope
import app.base2.FileService
import app.viewmodel2.BaseViewModel

class FileViewModel : BaseViewModel() {
    val service by lazy {
        FileService()
    }
    val filePath = MutableLiveData<String>()

    /**
     * Downloads the file into the cache dir; filePath gets its path, errors the failure.
     */
    fun downloadFile(url: String, fileName: String) {
        // The dialog stays on until one of the two callbacks runs.
        LoadingDialog.show(true, loadingEvents)
        viewModelScope.launch { service.downloadFile(url, true, fileName, ErrorCallback(this@FileViewModel), FilePathCallback(this@FileViewModel)) }
    }

    fun copyToDownloads(sourcePath: String, fileName: String) {
        LoadingDialog.show(true, loadingEvents)
        // Launched on IO because the copy blocks on file access; the job switches back to Main
        // itself for the UI.
        viewModelScope.launch(Dispatchers.IO) { CopyToDownloadsJob(fileName, sourcePath, this@FileViewModel).run() }
    }
}
