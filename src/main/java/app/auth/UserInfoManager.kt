/*
 * Stores the signed-in driver as one JSON string in a preferences DataStore and exposes it as
 * flows. saveUserInfo first copies token, phone and carNumber into memory, then writes the JSON,
 * or an empty string for null. observeUserInfo decodes each stored value, and the three state
 * flows each pick one field from that stream. logout clears the record on the IO dispatcher, then
 * calls back on the main thread.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.telrilor.library.utils.ContextUtils
import com.telrilor.storedeliverydriver.models.DriverInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoManager {

    private val Context.dataStore by preferencesDataStore(USER_MANAGER)

    /**
     * Lazy, so the global context is fetched only on first access to the store.
     */
    private val store: DataStore<Preferences> by lazy {
        ContextUtils.getGlobalContext().dataStore
    }

    private val userInfoKey = stringPreferencesKey("userInfo")

    /**
     * Empty until saveUserInfo or a collector sets it; saveUserInfo(null) makes it null, not
     * empty.
     */
    var token: String? = ""

    var phone: String? = ""

    var carNumber: String? = ""

    val phoneState: Flow<String?> = flow {
        observeUserInfo().collect {
            emit(it?.phone)
        }
    }

    val tokenState: Flow<String?> = flow {
        observeUserInfo().collect {
            emit(it?.token)
        }
    }

    val carNumState: Flow<String?> = flow {
        observeUserInfo().collect {
            emit(it?.carNumber)
        }
    }

    suspend fun observeUserInfo(): Flow<DriverInfo?> = flow {
        store.data
            .collect {
                val userInfoJson = it[userInfoKey]
                // Blank covers the empty string that saveUserInfo(null) writes, so a logged-out
                // store reads back as null.
                val userInfo = if (userInfoJson == null || userInfoJson.isBlank()) {
                    null
                } else {
                    Gson().fromJson(userInfoJson, DriverInfo::class.java)
                }
                emit(userInfo)
            }
    }
    fun logout(onCompletion: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            saveUserInfo(null)
            withContext(Dispatchers.Main) {
                onCompletion()
            }
        }
    }

    /**
     * 保存用户信息，并同步更新内存中的 token、手机号和车牌号。
     */
    suspend fun saveUserInfo(userInfo: DriverInfo?) {
        token = userInfo?.token
        phone = userInfo?.phone
        carNumber = userInfo?.carNumber

        store.edit {

            // Writing an empty string rather than removing the key keeps observeUserInfo emitting
            // null for a cleared record.
            it[userInfoKey] = if (userInfo == null) "" else Gson().toJson(userInfo)
        }
    }

    companion object {

        private var manager: UserInfoManager? = null

        @JvmStatic
        val instance: UserInfoManager
            /**
             * Synchronized so two threads calling it at once cannot each create a manager.
             */
            @Synchronized get() {
                if (manager == null) {
                    manager = UserInfoManager()
                }
                return manager!!
            }

        private const val USER_MANAGER = "UserManager"
    }
}
