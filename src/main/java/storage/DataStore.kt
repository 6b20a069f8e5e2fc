package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's settings store: the privacy consent, the home page's refresh time and cached values.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")
