/*
 * Downloads a URL to a file and reports progress through callbacks. A fresh OkHttp client carries
 * a ProgressInterceptor, Retrofit sends the streaming request, and copying the body to disk drives
 * the ProgressSource reads that fire onProcess and, at the end of the stream, onComplete. Failures
 * are reported to onError and are not thrown to the caller.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object FileDownloader {

    suspend fun downloadFile(
        fileUrl: String,
        dirFile: File,
        onStart: (total: Long) -> Unit,
        onProcess: (progress: Float) -> Unit,
        onComplete: () -> Unit,
        onError: (errorMsg: String) -> Unit
    ) {

        try {
            val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
                addInterceptor(ProgressInterceptor(onStart, onProcess, onComplete))
            }.build()
            // A malformed URL throws here and is caught by the outer catch.
            val url = withContext(Dispatchers.IO) {
                URL(fileUrl)
            }
            //构建BASE_URL
            val baseUrl = StringBuilder()
                .append(url.protocol)
                .append("://")
                .append(url.host)
                .toString()
            // Retrofit needs a base URL, but the @Url argument below is the full fileUrl, and that
            // is what the request uses.
            val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build()
            val api = retrofit.create(DownloadApi::class.java)
            // A failed response has its error body closed and is reported to onError.
            val response = api.fetch(fileUrl)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                response.errorBody()?.close()
                body?.close()
                onError.invoke("HTTP " + response.code())
                return
            }
            // Reading this stream pulls data through ProgressSource, so progress is reported while
            // the loop below copies.
            val inputStream = body.source().inputStream()
            withContext(Dispatchers.IO) {
                if (dirFile.parentFile?.isDirectory == false) {
                    dirFile.mkdirs()
                }
                if (dirFile.exists()) {
                    dirFile.delete()
                }
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(dirFile)
                    // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which
                    // is also when onComplete fires.
                    val b = ByteArray(1024)
                    var j: Int
                    while (inputStream.read(b).also { j = it } != -1) {
                        fos.write(b, 0, j)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This onError runs on the IO dispatcher, and the exception is not rethrown,
                    // so the outer catch does not report it a second time.
                    onError.invoke(e.localizedMessage)
                } finally {
                    fos?.close()
                    inputStream.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e.localizedMessage)
        }
    }

}
