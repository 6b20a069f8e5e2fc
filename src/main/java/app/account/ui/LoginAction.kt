/*
 * Click callback that changes the stored login request in place and hands that same object back to
 * the view model.
 */
package app.account.ui

import com.telrilor.synergy.activities.LoginActivity

/**
 * Captcha dialog "confirm": resubmits the last login request with the typed code.
 */
class LoginAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        // With no earlier request there is nothing to resubmit, so the tap does nothing.
        val request = activity.accountLoginRequest ?: return
        request.verifyCode = activity.userType?.binding?.vcodeInput?.text?.toString()
        activity.userType?.dismiss()
        activity.viewModel.submitLogin(request)
    }
}
