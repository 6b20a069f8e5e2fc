/*
 * Records a tapped area as the current tab's choice and asks the fragment to load the next level
 * under it. The tab title at this position becomes the area's name, the adapter highlights the
 * row, and loading starts for position + 1. Any exception, such as from null areas or a bad index,
 * is caught and printed.
 */
package app.delivery.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telrilor.storedeliverydriver.fragments.SelectAreaFragment
import com.telrilor.storedeliverydriver.models.Area

internal class AreaItemClickListener(
    private val fragment: SelectAreaFragment,
    private val position: Int,
    private val areas: List<Area>?,
    private val adapter: SelectAreaFragment.SelectAreaAdapter) : OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, itemPosition: Int) {
        try {
            // Removing and then inserting at the same index keeps the titles list the same length.
            fragment.titles.removeAt(position)
            val province = areas!![itemPosition]
            fragment.titles.add(position, province.name ?: "")
            this.adapter.selectPosition(itemPosition)
            fragment.loadAreas(position + 1, province)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
