/*
 * Fetches FileInfo via getFileInfo and posts it to the owner's otherFileInfo.
 */
package app.delivery.viewmodel

class LoadSecondFileInfoJob(private val owner: FileInfoViewModel) {
    suspend fun run() {
        val fileInfo = owner.service.getFileInfo()
        owner.otherFileInfo.postValue(fileInfo)
    }
}
