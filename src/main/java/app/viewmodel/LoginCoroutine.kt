package app.viewmodel

import app.common.LoadingDialog

/**
 * 显示加载状态，提交账号信息后更新状态
 */
suspend fun LoginViewModel.loginCoroutine(account: String, password: String, deviceCode: String) {
    // Shows the loading state before login; if login throws, it is never hidden.
    LoadingDialog.setShowing(true, null, 2, loadingHost)
    repository.value.login(account, password, deviceCode)
    LoadingDialog.setShowing(false, null, 2, loadingHost)
    stateLiveData.k(loginState)
}
