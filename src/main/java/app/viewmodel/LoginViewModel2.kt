/*
 * Holds login state and backs it with AccountApi. submitLogin either logs in directly or first
 * asks the repository whether a verification code is needed. login caches the result through
 * UserManager before posting it. Results reach observers through three LiveData fields: verifyCode
 * means a code must be entered, loginResult carries a finished login, and userTypes is filled by
 * the extension action.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.api.AccountApi
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.login.LoginCache
import com.telrilor.synergy.models.login.LoginResult
import com.telrilor.synergy.models.login.LoginVCode
import com.telrilor.synergy.models.login.UserTypeModel
import com.telrilor.synergy.models.requests.AccountLoginRequest
import app.synergy.LoginResult2
import app.login3.UserManager

class LoginViewModel2 : BaseViewModel() {
    val repository by lazy {
        AccountApi()
    }

    /**
     * This must be called from a coroutine. All four UserManager saves finish before loginResult
     * is posted, so observers see the cache already written.
     */
    suspend fun login(request: AccountLoginRequest) {
        val res = repository.loginByAccount(request)
        //缓存
        UserManager.saveLoginResult(res)
        UserManager.saveLoginCache(LoginCache(request.username))
        UserManager.saveUserType(UserTypeModel(res.userType, res.userTypeDesc))
        UserManager.saveEmpNumber(request.username)
        loginResult.postValue(LoginResult2(res))
        LoadingDialog.show(false, null, loadingEvents)
    }

    fun submitLogin(loginRequest: AccountLoginRequest) {
        // This is set synchronously before the coroutine starts, so the loading state is raised
        // before any network call.
        loadingEvents.value = LoadingEvent(true)
        viewModelScope.launch {
            val code = loginRequest.verifyCode
            // A request that already carries a verify code skips the code check and logs in
            // directly.
            if (code != null)
                login(loginRequest)
            else {
                val vcode = repository.fetchLoginVCode(loginRequest.type, loginRequest.username)
                // When the server reports no code is required, login continues with the same
                // request.
                if (vcode.hasCode) {
                    verifyCode.value = vcode
                    LoadingDialog.show(false, null, loadingEvents)
                } else
                    login(loginRequest)
            }
        }
    }

    val userTypes = MutableLiveData<List<UserTypeModel>>()
    val verifyCode = MutableLiveData<LoginVCode>()
    val loginResult = MutableLiveData<LoginResult2<LoginResult>>()
}
