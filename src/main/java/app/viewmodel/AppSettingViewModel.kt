/*
 * Saves the user's chosen home apps: saveApps raises loading, collects the app ids, sends them
 * with the logged-in user id as JSON through the lazily built repository, posts success to
 * savingState, then hides loading.
 */
package app.viewmodel

import account.api.HomeRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import app.login3.UserManager
import com.google.gson.Gson
import com.telrilor.synergy.models.home.AppSearchResult
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.requests.UpdateAppRequest

/**
 * 应用设置 ViewModel。
 */
class AppSettingViewModel() : BaseViewModel() {

    /** home 仓库（懒加载） */
    private val repositoryLazy = lazy { HomeRepository() }

    /** 保存状态（true=成功，false=失败） */
    val savingState = MutableLiveData<Boolean>()

    /** 搜索结果列表 */
    val searchResults = MutableLiveData<List<AppSearchResult>>()

    /**
     * 保存应用列表。
     * @param datas 要保存的应用列表
     */
    fun saveApps(datas: List<HomeApp>) {
        loadingEvent.setValue(BaseViewModel.LoadingEvent(true, "保存中"))// 发送加载事件
        viewModelScope.launch {                     // 启动协程
            // Ids keep the order of datas, and an empty list still sends a request with an empty
            // menuIdList.
            val ids = ArrayList<Int>(datas.size)     // 组装应用 ID
            datas.forEach { ids.add(it.id) }
            val request = UpdateAppRequest(
                menuIdList = ids,
                userId = UserManager.loginResult?.userId ?: ""
            )
            repositoryLazy.value
                .submitJson(Gson().toJson(request))
                .let {
                    savingState.postValue(it.isSuccess())
                }
            // Loading is hidden after the result is posted, whatever isSuccess returned.
            LoadingDialog.show(false, loadingEvent)
        }
    }
}
