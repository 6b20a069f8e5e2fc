package app.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Relays the list's pull-to-refresh and load-more callbacks to the owning BaseListFragment.
 */
class ListListeners(private val fragment: BaseListFragment<*, *>, index: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh() {
        fragment.refresh()
    }

    /**
     * Relies on the fragment's adapter being non-null, which holds because BaseListFragment
     * registers this listener only after creating an adapter.
     */
    override fun onLoadMore() {
        fragment.page++
        if (fragment.adapter!!.loadMoreModule.isEnableLoadMore) {
            fragment.loadData()
        }
    }
}
