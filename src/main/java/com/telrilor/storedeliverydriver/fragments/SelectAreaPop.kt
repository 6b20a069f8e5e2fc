/*
 * Holds an area list adapter and its view holder: convert writes each area's name and shows the
 * selection icon only when the item's isSelect flag is set.
 */
package com.telrilor.storedeliverydriver.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.Area
import ui.helper.setVisible as visible

class SelectAreaPop {

    class SelectAreaAdapter protected constructor() : BaseQuickAdapter<Area, ViewHolder>(0) {

        protected override fun convert(holder: ViewHolder, item: Area) {
            holder.nameView.text = item.name
            if (item.isSelect) {
                holder.adapterPosition
                holder.selectIcon.visible(true)
            } else {
                holder.selectIcon.visible(false)
            }
        }
    }

    /**
     * Looks up the name text and the selection icon once, when the holder is created.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_location)
        val selectIcon: ImageView = view.findViewById(R.id.iv_location_select)
    }
}
