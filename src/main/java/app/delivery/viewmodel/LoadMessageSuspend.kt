/*
 * Loads one message for the current user's phone and posts it to the message LiveData. For an
 * unread message it then launches a delete through the repository, and that call's callback clears
 * loading and posts MAKE_READ.
 */
package app.delivery.viewmodel

import app.auth.UserInfoManager
import androidx.lifecycle.viewModelScope
import app.event.BaseEvent
import app.event.EventType
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import org.greenrobot.eventbus.EventBus

internal suspend fun MessageViewModel.loadMessageSuspend(messageId: String) {
    val msg = repository.fetchMessage(messageId, UserInfoManager.instance.phone)
    message.postValue(msg)
    if (msg.unRead) {
        val id = msg.id
        viewModelScope.launch {
            repository.deleteMessage(id, UserInfoManager.instance.phone) {
                loadingEvent.setValue(BaseViewModel.LoadingEvent(false))
                EventBus.getDefault().post(BaseEvent(EventType.MAKE_READ))
            }
        }
    } else {
        // A read message needs no follow-up call, so loading is hidden here directly.
        LoadingDialog.show(false, loadingEvent)
    }
}
