/*
 * Flow-builder body that calls fetchVersion instead of fetchLatestVersion and emits one value per
 * run.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchVersionLambda(private val repository: UpdateViewModel) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(result: FlowCollector<Any?>) {
        val version = repository.repository.fetchVersion()
        result.emit(version)
    }
}
