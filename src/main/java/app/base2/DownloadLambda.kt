/*
 * Runs a Retrofit call synchronously and saves the response body under the given name, in either
 * the app cache directory or the public Downloads directory. Writing the bytes is handed to
 * WriteFileLambda on the IO dispatcher. Success and I/O failures are reported on the Main
 * dispatcher through the callbacks.
 */
package app.base2

import android.os.Environment
import com.telrilor.library.utils.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File
import java.io.IOException

class DownloadLambda(private val call: Call<ResponseBody>, private val useCacheDir:Boolean, private val fileName: String, private val downloadHelper:FileService, private val onError: ((String) -> Unit)?, private val onSuccess:(File) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // execute() blocks the current thread, and a network IOException ends the download after
        // its message is reported, so no file is written.
        val response = try {
            call.execute()
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onError?.invoke(e.localizedMessage)
            }
            return
        }
        // An HTTP error status or a missing body is reported with the response's status message,
        // and no file is created.
        if (!response.isSuccessful || response.body() == null) {
            onError?.invoke(response.message())
            return
        }
        // When useCacheDir is true the file goes into the app's private cache directory; otherwise
        // it goes into the shared Downloads directory.
        val downloadDir = if (useCacheDir) ContextUtils.getGlobalContext().cacheDir else Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS)
        try {
            val file = File(downloadDir, fileName )
            // the body is read on the calling dispatcher, only the file write runs on IO
            val data = response.body()!!.bytes()
            withContext(Dispatchers.IO) {
                // Any existing content is replaced because append is false.
                WriteFileLambda(file, false, data)(this)
            }
            withContext(Dispatchers.Main) {
                onSuccess(file)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onError?.invoke(e.localizedMessage)
            }
        } catch (e: NullPointerException) {
            withContext(Dispatchers.Main) {
                onError?.invoke(e.localizedMessage)
            }
        }
    }
}
