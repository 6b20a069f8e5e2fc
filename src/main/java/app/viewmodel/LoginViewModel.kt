/*
 * Holds a LoginRepository created on first use and the single Resource that loginCoroutine posts
 * after login.
 */
package app.viewmodel

import account.api.LoginRepository
import app.viewmodel2.BaseViewModel
import app.viewmodel2.Resource

/**
 * 登录视图模型
 */
class LoginViewModel : BaseViewModel() {

    val loginState = Resource<Any>(0)

    val repository: Lazy<LoginRepository> = lazy {
        LoginRepository()
    }
}
