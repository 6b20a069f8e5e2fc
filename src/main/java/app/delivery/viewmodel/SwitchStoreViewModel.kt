/*
 * Sends a switch setting for UserInfoManager's phone to MessageRepository under a loading
 * indicator, then publishes it in switchingState, which notifyStatus also exposes.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoManager
import app.base2.MessageRepository
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog

class SwitchStoreViewModel : BaseViewModel() {
    val switchingState = MutableLiveData<Boolean>()

    // The same state and call under the names the notification screen uses.
    val notifyStatus get() = switchingState

    fun setNotifyEnabled(enabled: Boolean) = setSwitching(enabled)
    val repository by lazy {
        MessageRepository()
    }

    fun setSwitching(switching: Boolean) {
        // Set through value, so setSwitching must be called on the main thread.
        loadingEvents.value = LoadingEvent(true, "切换中")
        viewModelScope.launch {
            repository.updateSwitch(switching,
                UserInfoManager.instance.phone
            )
            // Set only after updateSwitch returns, so observers see the new value once the call
            // completes.
            switchingState.value = switching
            LoadingDialog.show(false, loadingEvents)
        }
    }
}
