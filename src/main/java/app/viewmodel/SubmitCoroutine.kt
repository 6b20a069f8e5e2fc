/*
 * Resets the password through the phone or the account endpoint, chosen by isRegister, then hides
 * the loading dialog and runs the callback.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog

/**
 * 重置密码
 */
suspend fun AccountViewModel.submitCoroutine(code: String, processCallback: () -> Unit) {
    if (isRegister) {
        repository.value.resetPwdByPhone(partnerId, code, mobile, verifyCode)
    } else {
        repository.value.resetPwdByAccount(partnerId, code, mobile, verifyCode)
    }
    LoadingDialog.show(false, loadingHost)
    processCallback()
}
