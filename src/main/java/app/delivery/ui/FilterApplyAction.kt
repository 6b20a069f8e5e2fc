package app.delivery.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import ui.helper.setDrawableStart
import ui.helper.setVisible

/**
 * Called when a filter is applied.
 * Sets requestBody, makes empty-view text visible, shows filtered icon, sets filter text, reloads.
 */
class FilterApplyAction(private val owner: ChangeHandsFragment) : Function2<FilterRequestBody, String, Unit> {
    /**
     * Order matters: requestBody and header state are set before refresh so the reload uses the
     * new filter.
     */
    override fun invoke(body: FilterRequestBody, filterText: String) {
        val fragment = owner
        fragment.requestBody = body
        (fragment.emptyView?.emptyText as TextView?)?.setVisible(true)
        (fragment.headerView?.hasFilter as TextView?)?.run {
            setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
            setDrawableStart(this, R.drawable.icon_filtered)
        }
        (fragment.headerView?.filterLabel as TextView?)?.text = filterText
        owner.refresh()
    }
}
