/*
 * Catch-style handler that passes any thrown error to handleError and emits nothing in its place.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class VersionErrorLambda(private val repository: UpdateViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        repository.handleError(p2)
    }
}
