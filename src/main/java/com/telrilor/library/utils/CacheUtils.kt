/*
 * Caches strings, longs and JSON objects in one private SharedPreferences file per name, with one
 * shared instance for each name. Writes use apply, so a value can be read back at once while it is
 * saved to disk in the background.
 */
package com.telrilor.library.utils

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

/**
 * Key-value cache kept in the SharedPreferences file of the given name, opened with the global
 * context. One instance per file name.
 */
class CacheUtils private constructor(name: String) {

    private val sp: SharedPreferences =
        ContextUtils.getGlobalContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        // Editor.putString with null removes the key, so a later getString returns null.
        sp.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    // Stored as its JSON text, so getString returns the same text.
    fun put(key: String, value: JSONObject) {
        put(key, value.toString())
    }

    // null when the key was never stored
    fun getString(key: String): String? = sp.getString(key, null)

    // null when the key is missing or its text is not a JSON object
    fun getJSONObject(key: String): JSONObject? {
        val text = getString(key) ?: return null
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        private const val DEFAULT_NAME = "CacheUtils"
        private val instances = HashMap<String, CacheUtils>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = DEFAULT_NAME): CacheUtils = synchronized(instances) {
            // Synchronized on the map, so concurrent first calls for a name create only one
            // instance; instances are never removed.
            instances.getOrPut(name) { CacheUtils(name) }
        }
    }
}
