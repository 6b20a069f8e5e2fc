/*
 * Fetches the default FileInfo and posts it into the owner's fileInfo.
 */
package app.delivery.viewmodel

class LoadFirstFileInfoJob(private val owner: FileInfoViewModel) {
    suspend fun run() {
        val fileInfo = owner.service.getDefaultFileInfo()
        owner.fileInfo.postValue(fileInfo)
    }
}
