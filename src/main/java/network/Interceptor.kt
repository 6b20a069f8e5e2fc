package network

import transport.HttpRequest
import transport.HttpResponse

interface Interceptor {
    interface Chain {
        fun getRequest(): HttpRequest
    }
    /**
     * Suspends until a response is ready for the chain's request.
     */
    suspend fun intercept(chain: Chain): HttpResponse
}
