/*
 * A BaseQuickAdapter list of recently used apps, drawn with the shared app-row layout in a fixed
 * plain style: white background and a hidden badge. Row clicks go to HistoryAppWebAction, and the
 * badge carries HistoryAppClickListener. Both receive the item's index in data at bind time. The
 * adapter answers AppSelectListener by replacing the matching row. It supports item moves,
 * although canDrag returns false.
 */
package com.telrilor.synergy.adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.utils.GlideUtil
import com.telrilor.library.widgets.recyclerview.ItemTouchHelperAdapter
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.HomeApp
import app.binding.generated.ImageTextBinding
import app.register.ui.AppSelectListener
import app.register.ui.HistoryAppClickListener
import app.register.ui.HistoryAppWebAction
import ui.helper.setViewClickListener

class HistoryAppAdapter protected constructor() :
    BaseQuickAdapter<HomeApp, BaseDataBindingHolder<ImageTextBinding>>(R.layout.item_my_app_list), ItemTouchHelperAdapter, AppSelectListener {

    //更新图标选中状态
    override fun onAppSelected(homeData: HomeApp) {
        val i = data.indexOf(homeData)
        if (i in 0..data.lastIndex) {
            // setData replaces the element at i and refreshes that row.
            setData(i, homeData)
        }
    }

    /**
     * The position comes from indexOf, so equal duplicates all get the first match's index.
     */
    override fun convert(helper: BaseDataBindingHolder<ImageTextBinding>, item: HomeApp) {
        //position
        var position = data.indexOf(item)

        //title
        helper.setText(R.id.titleText, item.name)

        //icon
        val cover_url = item.icon
        GlideUtil.load(context, cover_url, helper.dataBinding?.rightIcon)

        helper.dataBinding?.rootLayout?.setBackgroundColor(Color.parseColor("#ffffff"))
        // The badge is always hidden in this list.
        helper.dataBinding?.leftIcon?.visibility = View.GONE

        //点击跳转应用
        helper.itemView.setViewClickListener(HistoryAppWebAction(this, item, position))
        //点击图标+，收藏应用
        helper.dataBinding?.leftIcon?.run {
            setOnClickListener(HistoryAppClickListener(this@HistoryAppAdapter, item, position))
        }
    }

    /**
     * Clearing the flag only redraws the row. An uncollected item is written back at position with
     * its flag unchanged.
     */
    fun toggleCollection(item: HomeApp, position: Int) {
        val currentCollection = item.isCollection
        if (currentCollection) {
            item.isCollection = false
            notifyItemChanged(position)
        } else if (!currentCollection) {
            setData(position, item)
        }
    }

    override fun onItemMove(holder: RecyclerView.ViewHolder?, from: Int?, to: Int?) {
        // Null indices, or indices at or past the size, are ignored. For example, moving 0 to 2 in
        // [A, B, C] removes A and reinserts it at index 2, giving [B, C, A].
        if (from == null || to == null || from >= data.size || to >= data.size) {
            return
        }
        val item = data.removeAt(from)
        data.add(to, item)
        notifyItemMoved(from, to)
    }

    /**
     * Returns false, so this list reports that its rows cannot be dragged.
     */
    override fun canDrag(): Boolean {
        return false
    }

    companion object {
        const val TYPE_APP = 0
    }

}
