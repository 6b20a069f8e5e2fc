package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.binding.ItemViewBinding
import app.compat.getColorCompat
import app.delivery.viewmodel.VersionHistoryViewModel
import app.delivery.viewmodel.loadVersionsCoroutine
import ui.helper.setViewClickListener as setOnClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.VersionHistory

class VersionCheckFragment : ListFragment() {

    override fun getViewModel(): Lazy<VersionHistoryViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (obtainViewModel() as VersionHistoryViewModel).versions.e(viewLifecycleOwner, VersionUpdateObserver(this, 0))
        (obtainViewModel() as VersionHistoryViewModel).currentVersion.e(viewLifecycleOwner, VersionUpdateObserver(this, 1))

        // Shows the refresh spinner before the first load, since nothing else starts it here.
        swipeRefreshLayout.isRefreshing = true

        loadData()
    }

    override fun loadData() {
        val viewModel = obtainViewModel() as VersionHistoryViewModel
        with(viewModel) {
            // Runs in the view model's scope, so the load outlives view recreation and stops when
            // the view model is cleared.
            viewModelScope.launch(block = { loadVersionsCoroutine() })
        }
    }

    override val layoutId: Int
        get() = R.layout.item_version_history

    companion object {
        const val DEFAULT_SIZE = 0
    }

    /**
     * Both casts assume every holder binds an ItemViewBinding and every item is a VersionHistory;
     * a different item type throws.
     */
    override fun bindItem(holder: BaseDataBindingHolder<*>?, item: Any?) {
        val behind = holder?.dataBinding as ItemViewBinding?
        val history = item as VersionHistory
        behind?.itemView?.let { binder ->
            val current = VersionUtils.isNewVersion(history.version)
            // Version and update info are joined with no separator.
            binder.title.text = "${history.version}${history.updateInfo}"
            binder.content.text = if (current) "新版本" else history.createTime
            binder.content.setTextColor(requireContext().getColorCompat(if (current) R.color.colorTextOrange else R.color.colorTextGray2))
            binder.setOnClick(OpenVersionDetailAction(this, history))
        }
    }
}
