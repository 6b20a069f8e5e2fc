package app.imageloader

import coil.intercept.Interceptor
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

class ImageFetchCoroutine(
    val fetcher: Interceptor.Chain,
    val request: ImageRequest,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is unused. This only runs fetcher.proceed on request.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return fetcher.proceed(request)
    }
}
