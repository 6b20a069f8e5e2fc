/*
 * Gives the set-new-password screen a changePwd entry point that takes the new password.
 */
package app.password

import app.viewmodel2.BaseViewModel

/**
 * 设置新密码 (driver). The tree has no endpoint for the driver's password reset, so the new password
 * goes nowhere.
 */
class SetNewPwdViewModel : BaseViewModel() {
    fun changePwd(password: String) {
    }
}
