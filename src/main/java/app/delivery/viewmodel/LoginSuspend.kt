/*
 * Logs in with the entered phone and code, hides loading, stores the returned driver info, then
 * publishes it.
 */
package app.delivery.viewmodel

import app.auth.UserInfoManager
import app.viewmodel2.LoadingDialog
import com.telrilor.storedeliverydriver.models.DriverInfo

internal suspend fun LoginViewModel.loginSuspend() {
    // Both input fields must be set here, or the non-null checks throw.
    val driverDTO: DriverInfo = repository.login(inputPhone.get()!!, inputVCode.get()!!)
    LoadingDialog.show(false, loadingEvent)
    UserInfoManager.instance.saveUserInfo(driverDTO)
    driverInfoResult.setValue(driverDTO)
}
