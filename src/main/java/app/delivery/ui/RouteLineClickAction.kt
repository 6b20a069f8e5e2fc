/*
 * Handles a tap on a route row: when a different line is picked, it updates the fragment's
 * selectedLine and redraws the old and new rows, then reports the line through onLineSelected on
 * every tap.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.models.RouteLine

/**
 * Row tap of the route list: selects the line (rebinding the old and the new row) and reports it.
 */
class RouteLineClickAction(
    private val fragment: RouteLineListFragment,
    private val line: RouteLine,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.selectedLine != line) {
            val oldPos = fragment.adapter?.data?.indexOf(fragment.selectedLine) ?: -1
            fragment.selectedLine = line
            if (oldPos >= 0) fragment.adapter?.notifyItemChanged(oldPos)
            fragment.adapter?.notifyItemChanged(position)
        }
        fragment.onLineSelected?.invoke(line)
    }
}
