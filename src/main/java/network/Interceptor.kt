/*
 * Declares suspend interception of a Coil image request, read through a chain.
 */
package network

import coil.request.ImageRequest
import coil.request.ImageResult

interface Interceptor {
    interface Chain {
        fun getRequest(): ImageRequest
    }
    suspend fun intercept(chain: Chain): ImageResult
}
