package app.login2

import p8.BaseViewModel
import p8.UiState

class LoginViewModel : BaseViewModel() {
    fun requestVCode(phone: String) {
    }

    /**
     * Sets the state to UiState(0) whatever phone and code are passed in.
     */
    fun phoneLogin(phone: String, vCode: String) {
        state.value = UiState(0)
    }
}
