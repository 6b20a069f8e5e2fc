/*
 * Applies a chosen filter to the owner's list. It stores the request body, shows the empty text,
 * and marks the header filter label with the primary colour, the filtered icon and the given text.
 */
package app.delivery.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.helper.setDrawableStart
import ui.helper.setVisible
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.FilterRequestBody

internal class FilterApplyAction2(private val owner: CompletionOrderFragment) :
    (FilterRequestBody, String) -> Unit {
    override fun invoke(body: FilterRequestBody, filterText: String) {
        owner.requestBody = body
        (owner.emptyView?.emptyText as TextView?)?.setVisible(true)
        (owner.headerBinding?.hasFilter as TextView?)?.let {
            it.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.colorPrimary))
            setDrawableStart(it, R.drawable.icon_filtered)
        }
        (owner.headerBinding?.filterLabel as TextView?)?.text = filterText
        // Refresh runs last, so the reload uses the request body stored above.
        owner.refresh()
    }
}
