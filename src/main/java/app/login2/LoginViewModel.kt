package app.login2

import app.viewmodel2.BaseViewModel
import app.viewmodel2.Resource
class LoginViewModel : BaseViewModel() {
    fun requestVCode(phone: String) {
    }

    /**
     * Sets the state to Resource(0) whatever phone and code are passed in.
     */
    fun phoneLogin(phone: String, vCode: String) {
        actions.value = Resource<Any>(0)
    }
}
