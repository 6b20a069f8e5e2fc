/*
 * Passes a stored NullPointerException's localized message to the error callback, if one is set.
 */
package app.base2

import kotlinx.coroutines.CoroutineScope

class NotifyNullErrorLambda(private val onError: ((String) -> Unit)?, private val e:NullPointerException) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError?.invoke(e.localizedMessage)
    }
}
