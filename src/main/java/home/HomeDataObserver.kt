package home

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.synergy.models.Notice
import com.telrilor.synergy.models.home.HomeApp
import com.telrilor.synergy.models.home.Todo
import kotlinx.coroutines.launch

// kind: 0 = todo list, 1 = notice list, anything else = home app tree
class HomeDataObserver(private val viewModel: HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                viewModel.todos.value = t as List<Todo>
                viewModel.todoLoading.value = true
            }
            1 -> viewModel.notices.value = t as List<Notice>
            else -> {
                // The cache is empty on the first run, so the first value may be null.
                val homeApp = t as HomeApp?
                val currentTimeMillis = System.currentTimeMillis()
                val time = DateTimeUtils.getformatFriendly(currentTimeMillis)
                viewModel.scoreText.value = time
                // The same timestamp is shown and handed to StoreValueAction, so the label and the
                // stored value match; lifecycleScope cancels the launch when the lifecycle ends.
                viewModel.lifecycleScope.launch { StoreValueAction(viewModel, currentTimeMillis)() }
                homeApp?.child
                    ?.forEach {
                        // If several children match, the last one wins; a null child list becomes
                        // empty.
                        if (it.code == "home_story_customer") {
                            viewModel.appLoading.value = true
                            viewModel.homeApps.value = it.child ?: emptyList()
                        }
                    }
            }
        }
    }
}
