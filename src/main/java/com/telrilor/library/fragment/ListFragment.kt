/*
 * Base list fragment whose subclasses supply an item layout and a per-item binding step; the inner
 * adapter inflates that layout through data binding and calls convertItem. bindData takes each
 * loaded page: it ends the refresh and load-more indicators, then replaces or appends data
 * depending on the page number. Load-more stays on only while a full page of 20 items arrives.
 */
package com.telrilor.library.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.fragment.BaseListFragment
import app.viewmodel2.BaseViewModel

abstract class ListFragment<VM : BaseViewModel, DB : ViewDataBinding, T> :
    BaseListFragment<VM, BaseQuickAdapter<T, out BaseDataBindingHolder<*>>>() {
    override fun createAdapter(): BaseQuickAdapter<T, BaseDataBindingHolder<*>> {
        return Adapter(ArrayList())
    }

    inner class Adapter :
        BaseQuickAdapter<T, BaseDataBindingHolder<*>>, LoadMoreModule {
        constructor(data: List<T>)
                : super(itemLayoutId(), data.toMutableList())

        override fun convert(holder: BaseDataBindingHolder<*>, item: T) {
            // Unchecked cast: it relies on the binding inflated from itemLayoutId being of type
            // DB.
            convertItem(holder as BaseDataBindingHolder<DB>?, item)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<*> {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), itemLayoutId(), parent, false)
            return BaseDataBindingHolder<ViewDataBinding>(binding.root)
        }
    }

    fun bindData(data: List<T>) {
        swipeRefreshLayout.isRefreshing = false
        adapter?.loadMoreModule?.loadMoreComplete()
        loadingView!!.dismiss()
        if (isLoadMoreEnabled) {
            if (page == 1) {
                adapter!!.setNewInstance(data.toMutableList())
            } else {
                adapter!!.addData(data)
            }
            // E.g. a page of 20 items keeps load-more enabled, while 19 turns it off as the last
            // page.
            adapter?.loadMoreModule?.isEnableLoadMore = data.size >= 20
        } else {
            adapter!!.setNewInstance(data.toMutableList())
        }
    }

    abstract fun itemLayoutId(): Int

    abstract fun convertItem(holder: BaseDataBindingHolder<DB>?, item: T)
}
