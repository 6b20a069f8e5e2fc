/*
 * Saves the given apps by sending their ids and the user id as JSON, then publishes whether the
 * response reported success to updating.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.requests.UpdateAppRequest
import com.google.gson.Gson
import app.login3.UserManager

suspend fun updateApps(
    apps: List<HomeApp>,
    viewModel: HomeViewModel2
){
    // The ids keep the same order as apps.
    val ids = mutableListOf<Int>()
    apps.forEach {
        ids.add(it.id)
    }
    // With no login result, an empty user id is sent.
    val userId = UserManager.loginResult?.userId ?: ""
    val msg = UpdateAppRequest(ids, userId)
    val json = Gson().toJson(msg)
    val rsp = viewModel.repository.submitJson(json)
    val success = rsp.isSuccess()
    viewModel.updating.value = success
    LoadingDialog.show(false, viewModel.loadingEvents)
}
