/*
 * Runs drag reordering for a RecyclerView. ItemTouchHelper asks this callback which directions are
 * allowed and hands each drag step to the ItemTouchHelperAdapter. The dragged row is shrunk and
 * raised while it is held, then restored on release.
 */
package com.telrilor.library.widgets.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class LyfItemTouchHelperCallBack(var itemTouchHelperAdapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int

        val layoutManager = recyclerView.layoutManager
        // Grid items can be dragged in all four directions, while in other layouts drag is
        // vertical only and left and right go into the swipe flags.
        if (layoutManager is GridLayoutManager) {
            //GridLayoutManager 不支持侧滑

            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0
        } else {
            //其他LayoutManaer 支持拖拽
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * The adapter is asked on each query, so long-press drag can be switched on or off at any
     * time.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return itemTouchHelperAdapter.canDrag()
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened, and dragging goes on from the
        // target position.
        itemTouchHelperAdapter.onItemMove(viewHolder, viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state scales the row to 80% and raises it with translationZ.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.scaleX = 0.8f;
            viewHolder?.itemView?.scaleY = 0.8f;

            viewHolder?.itemView?.translationZ = 10f;//字越大，浮的越高
            viewHolder?.itemView?.elevation = 0f;
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Calling notifyDataSetChanged during a layout pass makes RecyclerView throw, so the reset
        // and the refresh are skipped then.
        if (!recyclerView.isComputingLayout) {
            viewHolder.itemView?.scaleX = 1f;
            viewHolder.itemView?.scaleY = 1f;
            viewHolder.itemView?.translationZ = 0f;
            viewHolder.itemView?.elevation = 0f;

            recyclerView.adapter?.notifyDataSetChanged();
        }
    }

}
