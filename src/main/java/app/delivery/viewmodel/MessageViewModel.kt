/*
 * Shows the loading dialog, then loads one message in viewModelScope. loadMessageSuspend fills
 * message and takes care of hiding the dialog.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.LoadingDialog
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.base2.MessageRepository
import com.telrilor.storedeliverydriver.models.Message

class MessageViewModel : BaseViewModel() {
    internal val repository by lazy { MessageRepository() }
    val message = MutableLiveData<Message>()

    fun loadMessage(messageId: String) {
        // Shown before the coroutine starts, so the dialog is up for the whole fetch.
        LoadingDialog.show(true, loadingEvents)
        viewModelScope.launch { loadMessageSuspend(messageId) }
    }
}
