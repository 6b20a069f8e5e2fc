/*
 * Launches a coroutine that fetches the login verification code for the request's type and
 * username, then publishes it to verifyCode.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.requests.AccountLoginRequest

fun LoginViewModel2.AccountLoginAction(request: AccountLoginRequest) = viewModelScope.launch {
    val vcode = repository.fetchLoginVCode(request.type, request.username)
    verifyCode.value = vcode
    // This runs only after the fetch returns, so an exception from the fetch skips it.
    LoadingDialog.show(false, null, loadingEvents)
}
