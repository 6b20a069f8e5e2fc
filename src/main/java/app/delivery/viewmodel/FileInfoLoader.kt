/*
 * Loads file info into the version view model, then hides its loading dialog.
 */
package app.delivery.viewmodel

import app.viewmodel2.LoadingDialog

class FileInfoLoader(private val viewModel: VersionViewModel) {
    suspend fun load() {
        viewModel.fileInfo.value = viewModel.repository.getFileInfo()
        LoadingDialog.show(false, viewModel.loadingEvents)
    }
}
