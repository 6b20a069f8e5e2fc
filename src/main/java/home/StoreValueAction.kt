package home

import androidx.datastore.preferences.core.edit
import storage.dataStore as settingsDataStore

/**
 * Saves [value] into the settings DataStore under the fragment's preference key.
 */
class StoreValueAction(
    private val fragment: HomeFragment,
    private val value: Long,
) {
    suspend operator fun invoke() {
        // requireContext throws if the fragment is detached, so call only while attached.
        val context = fragment.requireContext()
        // edit runs as one atomic read-modify-write and suspends until written, so callers see the
        // value stored once invoke returns.
        context.settingsDataStore.edit {
            it[fragment.refreshTimeKey] = value
        }
    }
}
