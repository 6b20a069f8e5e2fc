package home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.BaseEvent
import app.event.EventType
import app.home.HomeAppList
import app.home.showNoticeList
import app.home.showTodoInfo
import app.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class HomeContentBuilder(private val viewModel: HomeFragment) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        with(it) {
            if (viewModel.todoLoading.value) {
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                    showTodoInfo(viewModel.todos)
                }
            }
            // appLoading turns true only when the app tree holds a child coded
            // home_story_customer.
            if (viewModel.appLoading.value) {
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                    HomeAppList(viewModel.homeApps)
                }
            }
            item {
                Spacer(modifier = Modifier.height(12.dp))
                // The first callback asks the HomeViewModel for more notice records; the cast
                // throws if the fragment's viewModel is another type.
                showNoticeList(viewModel.notices, {
                    (viewModel.viewModel as HomeViewModel).loadPageRecords()
                }, {
                    // The second callback posts TOGGLE_TO_NOTICE_TAB on the default EventBus
                    // rather than calling the fragment.
                    EventBus.getDefault().post(BaseEvent(EventType.TOGGLE_TO_NOTICE_TAB))
                })
            }
        }
    }
}
