/*
 * Login state. loading is Compose state and repository is built on first use. loginLiveData
 * receives the wrapped result that phoneLogin posts once loginByPhone returns.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import account.api.AccountApi
import app.viewmodel2.BaseViewModel
import com.telrilor.synergy.models.login.LoginResult
import app.synergy.LoginResult2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 登录验证
 */
class LoginViewModel3: BaseViewModel() {
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val repository by lazy {
        AccountApi()
    }
    val loginLiveData = MutableLiveData<LoginResult2<LoginResult>>()
}
