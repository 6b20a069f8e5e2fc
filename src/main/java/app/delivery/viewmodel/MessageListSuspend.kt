/*
 * Fetches one page of messages, optionally filtered by keyword, and posts the result to
 * messageList.
 */
package app.delivery.viewmodel

internal suspend fun MessageListViewModel.messageListSuspend(page: Int, pageSize: Int, keyWord: String?) {
    messageList.postValue(repository.getMessageList(page, pageSize, keyWord))
}
