/*
 * Lets LyfItemTouchHelperCallBack ask whether long-press drag is allowed and report each drag step
 * as a move between adapter positions.
 */
package com.telrilor.library.widgets.recyclerview

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    fun canDrag(): Boolean

    /**
     * 交换数据顺序
     *
     * @param fromPosition
     * @param targetPosition
     */
    fun onItemMove(holder: RecyclerView.ViewHolder?, fromPosition: Int?, targetPosition: Int?)

}
