/*
 * Requests a verification code for the entered phone. The callback clears errorMessage.
 */
package app.delivery.viewmodel

internal suspend fun LoginViewModel.sendCodeSuspend() {
    repository.sendVerifyCode(inputPhone.get()) {
        errorMessage.setValue("")
    }
}
