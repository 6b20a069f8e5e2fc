/*
 * A SwipeRefreshLayout whose canChildScrollUp answer can come from a provider. A true answer stops
 * the pull-to-refresh gesture, and with no provider set the default check is used.
 */
package com.telrilor.library.widgets.swipeRefreshLayout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshLayoutEx : SwipeRefreshLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var canSwipeRefreshProvider: CanSwipeRefreshProvider? = null

    override fun canChildScrollUp(): Boolean {
        return canSwipeRefreshProvider?.canSwipeRefresh() ?: super.canChildScrollUp()
    }
}
