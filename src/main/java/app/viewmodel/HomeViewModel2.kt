/*
 * Home screen state. loadHomeApps raises the loading event, fetches the apps for the stored user
 * id, publishes them to homeApps, then hides loading. editMyApps delegates to updateApps, which
 * reports the outcome through updating.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.api.HomeRepository
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.home.HomeApp
import app.login3.UserManager

class HomeViewModel2 : BaseViewModel() {
    internal val repository by lazy { HomeRepository() }
    val updating = MutableLiveData<Boolean>()
    val homeApps = MutableLiveData<List<HomeApp>>()
    fun loadHomeApps() {
        loadingEvents.value = BaseViewModel.LoadingEvent(true)
        viewModelScope.launch {
            // With no login result, the repository receives a null userId.
            val userId = UserManager.loginResult?.userId
            val rsp = repository.fetchHomeApps(userId)
            homeApps.value = rsp
            LoadingDialog.show(false, loadingEvents)
        }
    }

    /** 保存我的应用（menu/custom） */
    suspend fun editMyApps(apps: List<HomeApp>) = updateApps(apps, this)
}
