package app.delivery.ui

import android.widget.TextView
import app.utils.scrollToTop
import ui.helper.setDrawableStart as showLeftDrawable
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import g2.a_2

/**
 * Applies a chosen filter: stores the body, marks the header as filtered, shows the filter text
 * and reloads.
 */
internal class FilterApplyAction2(private val owner: CompletionOrderFragment) :
    (FilterRequestBody, String) -> Unit {
    override fun invoke(body: FilterRequestBody, filterText: String) {
        owner.requestBody = body
        (owner.emptyBinding?.tvPullRefresh as TextView?)?.scrollToTop(true)
        (owner.headerBinding?.d as TextView?)?.let {
            it.setTextColor(a_2.b(owner.requireContext(), R.color.colorPrimary))
            it.showLeftDrawable(R.drawable.icon_filtered)
        }
        (owner.headerBinding?.c as TextView?)?.text = filterText
        // Refresh runs after requestBody is set so the reload uses the new filter.
        owner.refresh()
    }
}
