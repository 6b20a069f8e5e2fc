/*
 * getItemOffsets reserves room after each item, and onDraw paints into that room once for each
 * visible child. The constructor that runs decides whether a drawable or a paint is set.
 * Orientation is compared only with LinearLayoutManager.HORIZONTAL, and any other value is treated
 * as vertical.
 */
package com.telrilor.library.widgets.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines between list items. HORIZONTAL draws a horizontal line below every item (for a
 * vertical list), VERTICAL a vertical line right of every item. The line is a drawable (its
 * intrinsic height or width) or a colour of the given thickness in pixels.
 */
class RecycleViewDivider private constructor(private val orientation: Int) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    private var paint: Paint? = null
    /**
     * This 2px default stays when a drawable reports no size. With a null context nothing is
     * drawn, but the 2px gap is still reserved.
     */
    private var dividerHeight = 2

    constructor(context: Context?, orientation: Int, @DrawableRes drawableId: Int) : this(orientation) {
        divider = context?.let { ContextCompat.getDrawable(it, drawableId) }
        divider?.let {
            val size = if (orientation == LinearLayoutManager.HORIZONTAL) it.intrinsicHeight else it.intrinsicWidth
            // a drawable without a size keeps the default thickness
            if (size > 0) dividerHeight = size
        }
    }

    constructor(context: Context?, orientation: Int, dividerHeight: Int, @ColorInt dividerColor: Int) : this(orientation) {
        this.dividerHeight = dividerHeight
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dividerColor
            style = Paint.Style.FILL
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom is offset, so the last item also gets a gap below it.
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts past the child's bottom margin and spans the parent's width
                // inside its padding. For example, bottom 300, margin 8 and thickness 2 draw from
                // 308 to 310.
                val top = child.bottom + params.bottomMargin
                draw(c, parent.paddingLeft, top, parent.width - parent.paddingRight, top + dividerHeight)
            } else {
                val left = child.right + params.rightMargin
                draw(c, left, parent.paddingTop, left + dividerHeight, parent.height - parent.paddingBottom)
            }
        }
    }

    private fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        divider?.let {
            it.setBounds(left, top, right, bottom)
            it.draw(c)
        }
        // Both steps run, but each constructor sets only one of divider and paint, so exactly one
        // of them draws.
        paint?.let { c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it) }
    }
}
