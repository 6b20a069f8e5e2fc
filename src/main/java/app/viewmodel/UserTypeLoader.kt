/*
 * Calls loadUserTypesByPhone while the loading indicator shows, and hides it before passing the
 * returned user types to callback.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.login.UserTypeModel

internal suspend fun loadUserTypes(
    viewModel: LoginViewModel3,
    userType: String,
    callback: (List<UserTypeModel>)->Unit
){
    LoadingDialog.show(true, viewModel.loadingEvents)
    val result = viewModel.repository.loadUserTypesByPhone(userType)
    LoadingDialog.show(false, viewModel.loadingEvents)
    callback(result)
}
