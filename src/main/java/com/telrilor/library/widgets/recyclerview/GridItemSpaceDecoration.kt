/*
 * Gives every item the same offsets whatever its position, so neighbouring columns end up a full
 * horizontal space apart. For example, 20 gives 10 + 10 between items and 10 at the outer edges,
 * while an odd 15 gives 7 + 7.
 */
package com.telrilor.library.widgets.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing in pixels around grid items: half the horizontal space on each side of an item, the
 * vertical space below it.
 */
class GridItemSpaceDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpace / 2
        outRect.right = horizontalSpace / 2
        outRect.bottom = verticalSpace
    }
}
