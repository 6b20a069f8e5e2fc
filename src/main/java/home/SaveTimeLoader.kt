/*
 * Reads the stored refresh time from the DataStore and shows it, formatted, in scoreText.
 */
package home

import androidx.datastore.preferences.core.edit
import storage.dataStore
import com.telrilor.library.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveTimeLoader(private val viewModel: HomeFragment) {
    suspend fun load() {
        viewModel.requireContext().dataStore.edit {
            // Only reads inside the edit block; a missing key shows "-".
            val saveTimeStr = it[viewModel.refreshTimeKey]?.let { t1 -> DateTimeUtils.getformatFriendly(t1) } ?: "-"
            // Switches to Main before writing Compose state.
            withContext(Dispatchers.Main) {
                viewModel.scoreText.value = saveTimeStr
            }
        }
    }
}
