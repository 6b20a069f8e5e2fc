package app.password

import app.viewmodel2.BaseViewModel

/**
 * State of the driver's set-new-password page; the first commit sends the new password nowhere.
 */
class SetNewPwdViewModel : BaseViewModel() {

    fun changePwd(pwd: String) {
    }
}
