/*
 * Maps a flow of Version values into a flow of inner VersionData flows, one per Version, built by
 * VersionCheckAction. Collecting it collects the source through VersionCollector, which forwards
 * each mapped item; the inner flows are not collected here.
 */
package app.viewmodel

import com.telrilor.storedeliverydriver.models.Version
import com.telrilor.storedeliverydriver.models.VersionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns each emitted Version into its own flow of VersionData.
class VersionCollectFlow(private val source: Flow<Any?>, private val repository: UpdateViewModel) : Flow<Flow<out VersionData>> {

    override suspend fun collect(collector: FlowCollector<Flow<out VersionData>>) {
        source.collect(VersionCollector(collector, repository))
    }

    class VersionCollector(private val collector: FlowCollector<Flow<out VersionData>>, private val repository: UpdateViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast throws if the source emits anything other than a Version, null included,
            // ending the collection.
            collector.emit(repository.VersionCheckAction(value as Version))
        }
    }
}
