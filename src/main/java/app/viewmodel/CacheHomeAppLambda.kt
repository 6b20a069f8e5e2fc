/*
 * Coroutine body that serializes a HomeApp with Gson and puts the JSON into the view model's
 * cache.
 */
package app.viewmodel

import com.github.salomonbrys.kotson.typeToken
import com.google.gson.Gson
import com.telrilor.synergy.models.home.HomeApp
import kotlinx.coroutines.CoroutineScope

class CacheHomeAppLambda(private val repository: HomeViewModel,private val homeApp: HomeApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The entry goes under repository.cacheKey, the same key LoadHomeAppLambda reads back.
        repository.cacheUtilsLazy.value.put(repository.cacheKey, Gson().toJson(homeApp, typeToken<HomeApp>()))
    }
}
