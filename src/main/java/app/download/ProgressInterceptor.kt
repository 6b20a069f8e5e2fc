package app.download

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val onStart: (total: Long) -> Unit,
    private val onProcess: (progress: Float) -> Unit,
    private val onComplete: () -> Unit
) : Interceptor {

    /**
     * Wraps the body of a successful response so reading it reports progress; the body assertion
     * fails for a response that has none. An error response is passed on as it is.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)
        if (!originalResponse.isSuccessful) return originalResponse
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
