/*
 * Wraps a response body so every read goes through a ProgressSource, and reports the total size
 * once when it is created.
 */
package app.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val onStart: (total: Long) -> Unit,
    val onProcess: (progress: Float) -> Unit,
    val onComplete: () -> Unit
) : ResponseBody() {

    private var cachedSource: BufferedSource? = null

    /**
     * Fires during interception, before any byte of the body is read; OkHttp gives -1 when the
     * length is unknown.
     */
    init {
        onStart.invoke(contentLength())
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    /**
     * Caching keeps a single ProgressSource, so its byte count runs across all reads.
     */
    override fun source(): BufferedSource? {
        if (null == cachedSource) {
            cachedSource = ProgressSource(this, responseBody.source()).buffer()
        }
        return cachedSource
    }
}
