/*
 * Keeps the signed-in user's login result, user type, employee number and login cache as JSON
 * strings in one Preferences DataStore, and reads them back. Writes are suspend functions that
 * serialize with Gson inside an edit transaction. Reads wrap the first DataStore snapshot in a
 * flow that emits one value and completes, giving null when the stored string is missing or empty.
 * The store is opened lazily from the global context on first use.
 */
package app.login3

import android.content.Context
import com.telrilor.library.utils.ContextUtils
import com.telrilor.synergy.models.login.LoginCache
import com.telrilor.synergy.models.login.LoginResult
import com.telrilor.synergy.models.login.UserTypeModel
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object UserManager {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        "SynergyUserManager",
    )

    /**
     * Resolved on first access, so the global context must already be set before any save or fetch
     * runs.
     */
    val userDataStore: DataStore<Preferences> by lazy {
        ContextUtils.getGlobalContext().dataStore
    }

    val userInfoKey = stringPreferencesKey("user_info")
    val userTypeKey = stringPreferencesKey("user_type")
    val userEmpNumberKey = stringPreferencesKey("user_emp_number")
    private val userBusinessTokenKey = stringPreferencesKey("user_business_token")
    val loginCacheKey = stringPreferencesKey("login_cache")

    /**
     * Held only in memory; no method here writes it to or loads it from the store.
     */
    var loginResult: LoginResult? = null

    fun clearUserData() {
        // Fire-and-forget: callers cannot wait for it, and the three edits are separate
        // transactions, so a concurrent read may see a partly cleared state.
        CoroutineScope(Dispatchers.IO).launch {
            saveLoginResult(null)
            saveUserType(null)
            saveEmpNumber(null)
        }
    }

    suspend fun saveLoginResult(result: LoginResult?) {
        userDataStore.edit {
            // A null result stores an empty string instead of removing the key; login() treats
            // that empty value as no result.
            val json = if (result == null) "" else Gson().toJson(result)
            it[userInfoKey] = json
        }
    }

    suspend fun saveUserType(userTypeModel: UserTypeModel?) {
        // A non-null model is stored as JSON; null falls through the elvis operator and removes
        // the key instead.
        userTypeModel?.let {
            userDataStore.edit { mutablePreferences ->
                mutablePreferences[userTypeKey] = Gson().toJson(it)
            }
        } ?: userDataStore.edit {
            it.remove(userTypeKey)
        }
    }

    suspend fun saveEmpNumber(empNumber: String?) {
        userDataStore.edit {
            // A null number becomes an empty string, which fetchAuthCode then emits as-is.
            it[userEmpNumberKey] = empNumber ?: ""
        }
    }

    /**
     * Emits only the cache present at collection time, then completes; later saves are not
     * delivered.
     */
    fun observeLoginCache(): Flow<LoginCache?> = flow {
        val preferencesFlow = userDataStore.data
        // Maps each stored preferences snapshot to its login cache JSON.
        val loginCacheJsonFlow = object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                preferencesFlow.collect(object : FlowCollector<Preferences> {
                    override suspend fun emit(value: Preferences) {
                        collector.emit(value[loginCacheKey])
                    }
                })
            }
        }
        // Takes the first snapshot and cancels the upstream collection.
        val json = loginCacheJsonFlow.first()
        this.emit(if (json.isNullOrEmpty()) null else Gson().fromJson(json, LoginCache::class.java))
    }

    /* The stored values, each read once: the user type, the employee number and the login result. */
    fun fetchUserType(): Flow<UserTypeModel?> = flow {
        val json = userDataStore.data.first()[userTypeKey]
        emit(if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserTypeModel::class.java))
    }

    fun fetchAuthCode(): Flow<String> = flow {
        emit(userDataStore.data.first()[userEmpNumberKey] ?: "")
    }

    fun login(): Flow<LoginResult?> = flow {
        val json = userDataStore.data.first()[userInfoKey]
        emit(if (json.isNullOrEmpty()) null else Gson().fromJson(json, LoginResult::class.java))
    }

    suspend fun saveLoginCache(loginCache: LoginCache) {
        userDataStore.edit { preferences ->
            val json = Gson().toJson(loginCache)
            preferences[loginCacheKey] = json
        }
    }

}
