package app.imageloader

import ja.i0_2

class ImageFetchCoroutine(
    val fetcher: b4.c_2,
    val request: f4.i_2,
) : suspend (i0_2) -> Any? {
    /**
     * The scope is unused. This only runs fetcher.b on request.
     */
    override suspend fun invoke(scope: i0_2): Any? {
        return fetcher.b(request)
    }
}
