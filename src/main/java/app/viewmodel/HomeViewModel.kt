package app.viewmodel

import account.api.NoticeRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import app.login3.UserManager
import com.google.gson.Gson
import com.telrilor.library.utils.CacheUtils
import com.telrilor.synergy.models.Notice
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.home.Todo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel: BaseViewModel() {
    /** 首页 Repository，首次访问时创建 */
    internal val repository by lazy { NoticeRepository() }               // 仓库延迟初始化
    /** 当前登录账号 */
    private val account by lazy { UserManager.loginResult?.account ?: "" }  // 类似 get 懒方法
    /** 当前登录账号类型 */
    internal val userType by lazy { UserManager.loginResult?.localUserType ?: "" }

    /** 本地缓存工具 */
    internal val cacheUtilsLazy = lazy { CacheUtils.getInstance("home_cache") }
    /** 缓存 key */
    internal val cacheKey = "homeCacheData"
    /** 首页应用数据 */
    val appLiveData = MutableLiveData<HomeApp>()
    /** 待办数据 */
    val todoLiveData = MutableLiveData<List<Todo>>()
    /** 通知数据 */
    val noticeLiveData = MutableLiveData<List<Notice>>()

    /**
     * 首页加载流程：
     * 1. 先读本地缓存并显示；
     * 2. 再拉取网络数据并刷新缓存，之后依次拉取待办 / 通知；
     * 3. 全部完成后关闭加载条。
     */
    fun loadHomeData(code: String) {
        viewModelScope.launch {                                        // 1.协程主线程启动
            LoadingDialog.show(true, loadingEvent)               // 显示加载条
            // Gson returns null for null or empty text, so if getString gives either, appLiveData
            // first gets null.
            val app: HomeApp? = withContext(Dispatchers.IO) {    // 2.切 IO 读缓存
                Gson().fromJson(cacheUtilsLazy.value.getString(cacheKey), HomeApp::class.java)
            }
            // Both values go through postValue, so if the network value is posted before the main
            // thread dispatches, observers may see only that later value.
            appLiveData.postValue(app)                                   // 3.缓存数据先给 UI
            val appRequest = repository.fetchApp(code, UserManager.loginResult?.userId ?: "") // 4.拉取网络数据
            appLiveData.postValue(appRequest)                              // 5.网络显示数据
            // The cache is rewritten only after the network value is posted, so the next load
            // starts from this response.
            withContext(Dispatchers.IO) {                          // 切 IO 缓存网络数据
                cacheUtilsLazy.value.put(cacheKey, Gson().toJson(appRequest))
            }
            val todos = repository.fetchTodos(account, userType)    // 6.拉待办
            todoLiveData.postValue(todos?.toMutableList() ?: mutableListOf())
            // Requests page 1 with 4 records for the current user type and posts only the records.
            val notices = repository.fetchNotices(1, 4, userType)   // 7.拉通知
            noticeLiveData.postValue(notices?.records?.toMutableList() ?: mutableListOf())
            // An exception in any earlier step skips this line, leaving loading shown.
            LoadingDialog.show(false, loadingEvent)              // 8.全部结束关加载条
        }
    }

    /** 重新拉取最新公告（第 1 页 4 条） */
    fun loadPageRecords() {
        viewModelScope.launch(block = LoadPageRecordsLambda(this))
    }
}
