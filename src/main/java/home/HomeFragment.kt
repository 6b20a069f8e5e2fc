/*
 * A fragment hosts the Compose home screen and owns the mutable state that HomeScreenComposable
 * and HomeContentBuilder read. HomeViewModel's LiveData is observed through HomeDataObserver
 * instances that are given the fragment. LoadHomeAction starts loading when the view is created,
 * on a pull and on the app-edit event. The SwipeRefreshState made during composition is kept in
 * refreshState so the loading observer can stop the indicator.
 */
package home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.BaseEvent
import app.event.EventType
import app.swiperefresh.SwipeRefresh
import app.swiperefresh.SwipeRefreshLayout2
import app.swiperefresh.SwipeRefreshState
import app.ui.base.BaseFragment
import app.viewmodel.HomeViewModel
import com.telrilor.synergy.models.Notice
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.home.Todo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.AppModifiers

/**
 * 首页：业务应用、待办、最新公告；下拉刷新，头部显示上次刷新时间。
 */
class HomeFragment : BaseFragment<HomeViewModel>() {

    /** 首页菜单的 code（basic/app/menu?code=） */
    val pageKey = "home"
    /** 上次刷新时间（settings DataStore） */
    val refreshTimeKey = longPreferencesKey("home_refresh_time")

    // HomeApp.equals compares ids only, so every new list is taken, else a renamed app keeps its old name.
    val homeApps = mutableStateOf<List<HomeApp>>(emptyList(), neverEqualPolicy())
    val todos = mutableStateOf<List<Todo>>(emptyList())
    val notices = mutableStateOf<List<Notice>>(emptyList())
    val appLoading = mutableStateOf(false)
    val todoLoading = mutableStateOf(false)
    /** 刷新时间文字 */
    val scoreText = mutableStateOf("-")
    /**
     * Stays null until HomeScreen composes; the observer's safe call turns an earlier loading
     * event into a no-op.
     */
    var refreshState: SwipeRefreshState? = null

    override val viewModelLazy = viewModels<HomeViewModel>()

    override val content: @Composable () -> Unit = { HomeScreenComposable(this)() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView pairs the calls per view. A fragment
        // whose view is recreated therefore never registers twice, which EventBus would reject
        // with an exception.
        EventBus.getDefault().register(this)
        // Tying the observers to viewLifecycleOwner stops them with the view and avoids duplicates
        // when the view is recreated.
        viewModel.todoLiveData.observe(viewLifecycleOwner, HomeDataObserver(this, 0))
        viewModel.noticeLiveData.observe(viewLifecycleOwner, HomeDataObserver(this, 1))
        viewModel.appLiveData.observe(viewLifecycleOwner, HomeDataObserver(this, 2))
        // The pull indicator goes back once loading has ended, with or without an error.
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (!it.show) refreshState?.setRefreshing(false)
        }
        // Loading the saved refresh time runs as a coroutine, and neither it nor LoadHomeAction
        // waits for the other.
        lifecycleScope.launch { SaveTimeLoader(this@HomeFragment).load() }
        LoadHomeAction(this)()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /** 我的应用保存后重新加载，首页按保存的顺序显示 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        // Other event types are ignored; ThreadMode.MAIN makes the reload run on the main thread.
        if (event.eventType == EventType.EDIT_HOME_APP_SUCCESS) LoadHomeAction(this)()
    }

    @Composable
    fun HomeScreen() {
        // The indicator waits 80dp above the list and a pull of 80dp refreshes.
        val triggerDistance = Offset(0f, with(LocalDensity.current) { 80.dp.toPx() })
        // remember keeps one state across recompositions, so pull progress survives them;
        // refreshState is given the same object each time.
        val state = remember { SwipeRefreshState(triggerDistance) }
        refreshState = state
        val header = remember { SwipeRefreshLayout2(composable = { ToggleItemComposable(this)(it) }) }
        SwipeRefresh(
            modifier = AppModifiers.screen,
            onRefresh = LoadHomeAction(this),
            swipeRefreshState = state,
            backgroundColor = Color(0xFFF5F5F5),
            layout = header,
            content = HomeContentBuilder(this)
        )
    }
}
