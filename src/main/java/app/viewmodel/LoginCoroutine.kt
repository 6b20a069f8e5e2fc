/*
 * Shows the loading dialog during login, hides it afterwards, then posts the view model's
 * loginState to actions.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog

/**
 * 显示加载状态，提交账号信息后更新状态
 */
suspend fun LoginViewModel.loginCoroutine(account: String, password: String, deviceCode: String) {
    LoadingDialog.show(true, loadingHost)
    repository.value.login(account, password, deviceCode)
    LoadingDialog.show(false, loadingHost)
    actions.value = loginState
}
