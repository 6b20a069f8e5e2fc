package app.login3

import com.telrilor.library.utils.TokenController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs three login steps strictly in sequence: the login flow is only collected after the
 * user-type and auth-code flows have completed.
 */
val LoginCoroutine: suspend FlowCollector<Boolean>.() -> Unit = {
    // 1. Flow<UserTypeModel>: collected, value not used
    UserManager.fetchUserType().collect { _ ->
    }

    // 2. Flow<String>: collected, value not used
    UserManager.fetchAuthCode().collect { _ ->
    }

    // 3. Flow<LoginResult>: store the result, set the token and emit whether a token was received
    UserManager.login().collect { loginResult ->
        // 保存登录结果并设置 Token
        UserManager.loginResult = loginResult
        // A null result or a missing token stores an empty string rather than keeping an earlier
        // token.
        TokenController.synergyToken = loginResult?.token ?: ""
        // Emits false for a null result, a null token or an empty token.
        emit(!loginResult?.token.isNullOrEmpty())
    }
}
