/*
 * Loads one page of notices for the current user type into notices. refresh resets pageNum to 1
 * before loading again.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.api.NoticeRepository
import app.viewmodel2.BaseViewModel
import com.telrilor.synergy.models.Notice
import app.login3.UserManager

/**
 * 加载操作通知
 */
class NoticeViewModel: BaseViewModel() {
    internal val repository by lazy { NoticeRepository() }
    val notices = MutableLiveData<List<Notice>>()
    var pageNum = 1
    var pageSize = 10
    fun loadNotices(){
        viewModelScope.launch {
            // Without a login result, the user type falls back to an empty string.
            val userType = UserManager.loginResult?.localUserType ?: ""
            val page = repository.fetchNotices(pageNum, pageSize, userType)
            // A null page or null records publishes null rather than an empty list.
            notices.value = page?.records?.toMutableList()
        }
    }
    fun refresh(){
        pageNum = 1
        loadNotices()
    }
}
