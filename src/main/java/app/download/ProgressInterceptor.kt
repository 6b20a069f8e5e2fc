package app.download

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val onStart: (total: Long) -> Unit,
    private val onProcess: (progress: Float) -> Unit,
    private val onComplete: () -> Unit
) : Interceptor {

    /**
     * Wraps every response body so reading it reports progress; the body assertion fails for a
     * response that has none.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body()!!,
                    onStart,
                    onProcess,
                    onComplete
                )
            )
            .build()
    }
}
