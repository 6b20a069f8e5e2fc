/*
 * Calls the view model's AccountLoginAction with the stored login request, and does nothing when
 * no request has been made yet.
 */
package app.account.ui

import app.viewmodel.AccountLoginAction
import com.telrilor.synergy.activities.LoginActivity

/**
 * Captcha dialog image tap: asks the server for a new code for the last login request.
 */
class VerifyCodeAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.accountLoginRequest?.let { activity.viewModel.AccountLoginAction(it) }
    }
}
