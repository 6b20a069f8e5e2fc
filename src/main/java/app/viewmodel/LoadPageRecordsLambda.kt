/*
 * Coroutine body that fetches notices for the current user type and posts their records to the
 * notice LiveData.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadPageRecordsLambda(private val repository: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val pageList = repository.noticeLiveData
        // A null response or null records becomes an empty list, so observers still receive a
        // value.
        val data = repository.repository.fetchNotices(1, 4, repository.userType)?.records?.toMutableList()
            ?: mutableListOf()
        // postValue allows this to run off the main thread.
        pageList.postValue(data)
    }
}
