/*
 * Holds the fields that submitCoroutine reads to reset a password, plus an AccountApi created on
 * first use.
 */
package app.viewmodel

import account.api.AccountApi
import app.viewmodel2.BaseViewModel

/**
 * Forget password view model
 */
class AccountViewModel : BaseViewModel() {
    val repository: Lazy<AccountApi> = lazy {
        AccountApi()
    }
    var mobile = ""
    var verifyCode = ""
    var partnerId = ""
    var isRegister = false
}
