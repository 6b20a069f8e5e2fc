/*
 * Turns a downward drag at the top of this scroll view into pull-to-refresh progress. ACTION_DOWN
 * stores the raw Y. Each downward ACTION_MOVE while scrollY is 0 divides the distance by maxOffset
 * and sends the result to refresher and onPullRefreshListener. ACTION_UP passes the final ratio to
 * release and reports zero to the listener. Every event still reaches NestedScrollView afterwards.
 */
package com.telrilor.library.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.telrilor.library.utils.LogUtil
import com.telrilor.library.widgets.interfaces.LyfRefresher
import ui.helper.contextDipToPx

class LyfHomeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    var onPullRefreshListener: ((offset: Float, progress: Float) -> Unit)? = null
    private var dy: Float = 0f
    var refresher: LyfRefresher? = null

    var maxOffset = contextDipToPx(context, 500)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.i("DEVTAG", "x:${ev?.x},y${ev?.y}")
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                dy = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val event = ev.rawY
                if (event > dy) {
                    if (scrollY == 0) {
                        // A 250 px pull with maxOffset 1000 gives 0.25. Nothing clamps it, so
                        // pulls past maxOffset pass values above 1.
                        val progress = (event - dy) / maxOffset
                        refresher?.apply {
                            pulling(progress)
                        }
                        onPullRefreshListener?.invoke(event - dy, progress)
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                val progress = (ev.rawY - dy) / maxOffset
                refresher?.apply {
                    release(progress)
                }
                onPullRefreshListener?.invoke(0f, 0f)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
