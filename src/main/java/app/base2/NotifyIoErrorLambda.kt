/*
 * Passes a stored IOException's localized message to the error callback, if one is set.
 */
package app.base2

import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class NotifyIoErrorLambda(private val onError: ((String) -> Unit)?, private val e:IOException) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError?.invoke(e.localizedMessage)
    }
}
