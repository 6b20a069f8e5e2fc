package app.delivery.viewmodel

/**
 * The phone value is passed unchecked and may be null.
 */
internal suspend fun LoginViewModel.sendCodeSuspend() {
    repository.sendCode(inputPhone.get()) {
        errorMessage.k("")
    }
}
