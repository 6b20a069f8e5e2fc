/*
 * Coroutine body that reads the HomeApp JSON stored by CacheHomeAppLambda and parses it back into
 * a HomeApp.
 */
package app.viewmodel

import com.github.salomonbrys.kotson.typeToken
import com.google.gson.Gson
import com.telrilor.synergy.models.home.HomeApp
import kotlinx.coroutines.CoroutineScope

class LoadHomeAppLambda(private val repository: HomeViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // A missing entry falls back to "{}", so Gson returns an empty HomeApp object instead of
        // null.
        return Gson().fromJson(repository.cacheUtilsLazy.value.getString(repository.cacheKey) ?: "{}", typeToken<HomeApp>())
    }
}
