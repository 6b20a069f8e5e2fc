/*
 * Delivers the stored file to the success callback when invoked.
 */
package app.base2

import kotlinx.coroutines.CoroutineScope
import java.io.File

class NotifySuccessLambda(private val onSuccess:(File) -> Unit, private val file:File) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onSuccess(file)
    }
}
