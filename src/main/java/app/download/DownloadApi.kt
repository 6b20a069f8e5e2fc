/*
 * Declares a Retrofit call that streams a file from an absolute URL without compression, so the
 * bytes read match the content length.
 */
package app.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @Streaming
    @GET
    @Headers("Accept-Encoding: identity")
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}
