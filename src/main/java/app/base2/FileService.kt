/*
 * Builds a DriverApi proxy once per instance. For each download it switches to Dispatchers.IO,
 * calls downloadFile with the address, and runs a DownloadLambda in that IO scope, passing along
 * the target choice, the file name and both callbacks.
 */
package app.base2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ellazo.DriverApi
import network.api.ServiceFactory
import java.io.File

/**
 * Downloads a file by its full address into the cache dir or the public Downloads dir.
 */
class FileService {
    private val api = ServiceFactory().create(DriverApi::class.java)

    suspend fun downloadFile(url: String, useCacheDir: Boolean, fileName: String, onError: ((String) -> Unit)?, onSuccess: (File) -> Unit) {
        withContext(Dispatchers.IO) {
            DownloadLambda(api.downloadFile(url), useCacheDir, fileName, this@FileService, onError, onSuccess)(this)
        }
    }
}
