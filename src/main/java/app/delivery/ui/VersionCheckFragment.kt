/*
 * Shows the version history as a list and marks the entries that VersionUtils reports as new.
 * onViewCreated observes the versions and current-version LiveData, shows the refresh indicator
 * and starts a load. loadData runs VersionHistoryLoader in the view model's coroutine scope.
 * convertItem binds each row's title, a label holding either a new-version tag or the creation
 * time, and a click action that opens that version's detail.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.binding.ItemViewBinding
import androidx.core.content.ContextCompat
import app.delivery.viewmodel.VersionHistoryViewModel
import app.delivery.viewmodel.VersionHistoryLoader
import ui.helper.setViewClickListener as setOnClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.VersionHistory

class VersionCheckFragment : ListFragment<VersionHistoryViewModel, ItemViewBinding, VersionHistory>() {

    override fun provideViewModel(): Lazy<VersionHistoryViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both sources share one observer class, told apart by its second argument; tying them to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.versions.observe(viewLifecycleOwner, VersionUpdateObserver(this, 0))
        viewModel.currentVersion.observe(viewLifecycleOwner, VersionUpdateObserver(this, 1))

        // Shows the refresh indicator for the first load before any pull gesture.
        swipeRefreshLayout.isRefreshing = true

        loadData()
    }

    override fun loadData() {
        with(viewModel) {
            // The load runs in viewModelScope, so it is cancelled only when the view model is
            // cleared, not when the view is recreated.
            viewModelScope.launch(block = { VersionHistoryLoader(viewModel).load() })
        }
    }

    override fun itemLayoutId(): Int = R.layout.item_version_history

    companion object {
        const val DEFAULT_SIZE = 0
    }

    override fun convertItem(holder: BaseDataBindingHolder<ItemViewBinding>?, item: VersionHistory) {
        val behind = holder?.dataBinding as ItemViewBinding?
        val history = item as VersionHistory
        behind?.itemView?.let { binder ->
            val current = VersionUtils.isNewVersion(history.version)
            // Version and update info are joined with no separator, e.g. "1.2" and "fix" give
            // "1.2fix".
            binder.title.text = "${history.version}${history.updateInfo}"
            binder.content.text = if (current) "新版本" else history.createTime
            // The same isNewVersion result picks both the label text and its color.
            binder.content.setTextColor(ContextCompat.getColor(requireContext(), if (current) R.color.colorTextOrange else R.color.colorTextGray2))
            binder.setOnClick(OpenVersionDetailAction(this, history))
        }
    }
}
