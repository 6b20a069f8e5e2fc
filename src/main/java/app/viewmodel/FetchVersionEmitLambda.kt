/*
 * Suspending flow-builder body that asks the update repository for the latest version and emits
 * that one result to the collector.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchVersionEmitLambda(private val repository: UpdateViewModel) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(result: FlowCollector<Any?>) {
        val version = repository.repository.fetchLatestVersion()
        result.emit(version)
    }
}
