/*
 * Exposes the message list LiveData that messageListSuspend fills, backed by a message repository
 * created on first use.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel
import app.base2.MessageRepository
import com.telrilor.storedeliverydriver.models.MessageList

class MessageListViewModel : BaseViewModel() {
    val messageList = MutableLiveData<MessageList>()
    internal val repository by lazy { MessageRepository() }
}
