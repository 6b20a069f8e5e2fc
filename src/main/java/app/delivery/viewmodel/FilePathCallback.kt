/*
 * Turns off the owner's loading dialog, then publishes the received file's path through filePath.
 */
package app.delivery.viewmodel

import app.viewmodel2.LoadingDialog
import java.io.File

class FilePathCallback(private val owner: FileViewModel) : ((File) -> Unit) {
    override fun invoke(file: File) {
        LoadingDialog.show(false, owner.loadingOwner)
        owner.filePath.value = file.path
    }
}
