package app.login3

import android.content.Context
import com.telrilor.library.utils.ContextUtils
import com.telrilor.synergy.models.login.LoginCache
import com.telrilor.synergy.models.login.LoginResult
import com.telrilor.synergy.models.login.UserTypeModel
import ja.f_2
import ja.j0_2
import ja.t0_2
import ma.y_2
import r7.h_2
import x2.i_2

/**
 * Holds the signed-in user's data in one preferences store; loginResult is kept only in memory and
 * is never written back from the store here.
 */
object UserManager {

    private val Context.dataStore: i_2<a3.d_2> by z2.a_2.a(
        "SynergyUserManager",
    )

    val userDataStore: i_2<a3.d_2> by lazy {
        ContextUtils.getGlobalContext().dataStore
    }

    val userInfoKey = a3.e_2.b("user_info")
    val userTypeKey = a3.e_2.b("user_type")
    val userEmpNumberKey = a3.e_2.b("user_emp_number")
    private val userBusinessTokenKey = a3.e_2.b("user_business_token")
    val loginCacheKey = a3.e_2.b("login_cache")

    var loginResult: LoginResult? = null

    fun clearUserData() {
        // Runs the three clears in a fire-and-forget coroutine, so callers return before the data
        // is gone.
        f_2.e(j0_2.a(t0_2.c)) {
            saveLoginResult(null)
            saveUserType(null)
            saveEmpNumber(null)
        }
    }

    suspend fun saveLoginResult(result: LoginResult?) {
        a3.f_2.a(userDataStore) {
            // A null result is stored as an empty string, so the key stays present after clearing.
            val json = if (result == null) "" else h_2().g(result)
            it.d(userInfoKey, json)
        }
    }

    suspend fun saveUserType(userTypeModel: UserTypeModel?) {
        userTypeModel?.let {
            a3.f_2.a(userDataStore) { mutablePreferences ->
                mutablePreferences.d(userTypeKey, h_2().g(it))
            }
        } ?: a3.f_2.a(userDataStore) {
            it.c()
            it.a_5.remove(userTypeKey)
        }
    }

    suspend fun saveEmpNumber(empNumber: String?) {
        a3.f_2.a(userDataStore) {
            it.d(userEmpNumberKey, empNumber ?: "")
        }
    }

    fun observeLoginCache(): ma.b_2<LoginCache?> = y_2 {
        val preferencesFlow = userDataStore.b()
        // Maps each stored preferences snapshot to its login cache JSON.
        val loginCacheJsonFlow = object : ma.b_2<String?> {
            override suspend fun c(collector: ma.c_2<String?>) {
                preferencesFlow.c(object : ma.c_2<a3.d_2> {
                    override suspend fun a(value: a3.d_2) {
                        collector.a(value.b(loginCacheKey))
                    }
                })
            }
        }
        // Takes only the first value of the preferences stream, so the returned flow emits one
        // LoginCache and ends rather than following later saves.
        val json = ma.d_2.c(loginCacheJsonFlow)
        // A missing or empty login cache JSON maps to null instead of being parsed.
        this.a(if (json.isNullOrEmpty()) null else h_2().b(json, LoginCache::class.java))
    }

    suspend fun saveLoginCache(loginCache: LoginCache) {
        a3.f_2.a(userDataStore) { preferences ->
            val json = h_2().g(loginCache)
            preferences.d(loginCacheKey, json)
        }
    }

}
