/*
 * Runs as a suspend block. The time is written in one DataStore edit transaction, and
 * requireContext throws if the fragment is no longer attached.
 */
package home

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import storage.dataStore

/**
 * Stores the notice list's refresh time under its "notice_list" key, which NoticeFragment reads.
 */
class RefreshTimeJob(private val fragment: NoticeFragment, private val time: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requireContext().dataStore.edit { it[fragment.noticeListKey] = time }
    }
}
