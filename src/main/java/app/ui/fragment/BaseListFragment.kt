/*
 * Base for list screens built on one shared layout holding a swipe-refresh container and a
 * RecyclerView. onViewCreated wires the refresh gesture and, when the subclass supplies an
 * adapter, load-more and an empty view, both through ListListeners, which move page and call
 * refresh or loadData. Subclasses provide the adapter and override loadData to fetch the page held
 * in page, and hideLoading also ends the refresh spinner.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.ContextCompat
import app.binding2.EmptyViewBaseBinding
import app.binding2.FragmentBaseListBinding
import app.delivery.ui.DeliveryNoteListFragment
import app.viewmodel2.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrilor.library.R
import com.telrilor.library.widgets.LoadingView
import com.telrilor.library.widgets.recyclerview.RecycleViewDivider

abstract class BaseListFragment<VM : BaseViewModel, ADAPTER : BaseQuickAdapter<*, out BaseViewHolder>> :
    BaseBindingFragment<VM, FragmentBaseListBinding>() {
    lateinit var list: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var adapter: ADAPTER? = null
    var loadingView: LoadingView? = null
    var emptyBinding: EmptyViewBaseBinding? = null
    /**
     * Page to load next, starting at 1: refresh resets it to 1 and load-more increments it before
     * loadData runs.
     */
    var page = 1
    /**
     * Needs swipeRefreshLayout to be set by onViewCreated first, otherwise the lateinit read
     * throws.
     */
    override fun hideLoading() {
        super.hideLoading()
        swipeRefreshLayout.isRefreshing = false
    }

    abstract fun createAdapter(): ADAPTER?
    override val layoutId: Int
        get() = R.layout.fragment_base_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = binding.loadingView
        swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Holds a colour resource id rather than a colour value; null keeps the layout's own
        // background.
        val backgroundColor: Number? = backgroundColor
        if (backgroundColor != null) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor.toInt()
                )
            )
        }

        // 设置SwipeRefreshLayout的下拉刷新监听事件
        swipeRefreshLayout.setOnRefreshListener(ListListeners(this, 0))
        //决定刷新进度条的display value 如果是false根本不会显示刷新进度条
        swipeRefreshLayout.setEnabled(isRefreshEnabled)

        //初始化recyclerView
        list = binding.list
        list.setLayoutManager(LinearLayoutManager(context)) //设置RecyclerView布局管理器
        addDivider()
        adapter = createAdapter()
        // With a null adapter, no load-more, empty view or adapter is attached and emptyBinding
        // stays null.
        if (adapter != null) {
            adapter!!.loadMoreModule.isEnableLoadMore = isLoadMoreEnabled
            if (isLoadMoreEnabled) adapter!!.loadMoreModule.setOnLoadMoreListener(
                ListListeners(this, 1)
            )
            //如果数据为空显示的页面
            emptyBinding = DataBindingUtil.inflate<EmptyViewBaseBinding>(
                layoutInflater,
                R.layout.empty_view_base,
                null,
                false
            )
            // Keeps headers visible together with the empty view.
            adapter?.headerWithEmptyEnable = true
            adapter?.setEmptyView(emptyBinding!!.root)
            list.setAdapter(adapter)
        }
    }

    open val backgroundColor: Int?
        get() = null

    /**
     * Load-more and refresh both default to false for DeliveryNoteListFragment and to true for
     * every other subclass.
     */
    open val isLoadMoreEnabled: Boolean
         get() {
        return this !is DeliveryNoteListFragment
    }

    open val isRefreshEnabled: Boolean
        get() = this !is DeliveryNoteListFragment

    fun refresh() {
        page = 1
        loadData()
    }

    /**
     * Does nothing by default, so refresh and load-more fetch nothing until a subclass overrides
     * it.
     */
    open fun loadData() {
//当前类必须重写此方法添加数据内容
    }

    open fun addDivider() {
        list.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,R.drawable.home_list_divider))
    }
}
