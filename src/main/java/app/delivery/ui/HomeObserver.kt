/*
 * Pushes HomeViewModel results into HomeFragment's binding; HomeFragment creates four instances,
 * kinds 0 to 3, one for each LiveData. Each value is cast to the type its kind expects, so a null
 * value for kinds 1 to 3, or a value of another type, throws a cast exception.
 */
package app.delivery.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import ui.helper.setVisible
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.AchievementRate
import com.telrilor.storedeliverydriver.models.OrderCountInfo

// Handles one of the home screen's live data values; [kind] selects which one.
class HomeObserver(
    private val owner: HomeFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val c = owner
                val data = value as String?
                val binding = c.binding
                binding.announcementText.text = data
                // Selecting the view is what lets a TextView set to marquee ellipsizing scroll its
                // text.
                binding.announcementText.isSelected = true
            }
            1 -> {
                val c = owner
                val count = value as Int
                val marker = c.binding.unreadMarker
                // A count of zero or less hides the marker.
                marker.setVisible(count > 0)
            }
            2 -> {
                val c = owner
                @Suppress("UNCHECKED_CAST")
                val counts = value as List<OrderCountInfo>
                for (info in counts) {
                    // Order types are 1-based: type 1 goes to tab 0 and type 4 to tab 3. A type
                    // with no matching tab, or a tab without a custom view, is skipped.
                    val tabIndex = info.type - 1
                    val text = info.countInfo
                    val tabLayout = c.binding.tabLayout
                    val tab = tabLayout.getTabAt(tabIndex)
                    val tabCustomView = tab?.customView
                    if (tabCustomView != null) {
                        val view = tabCustomView.findViewById<TextView>(R.id.info)
                        val count = view
                        // Tabs whose custom view lacks an info TextView are skipped.
                        if (count == null) continue
                        count.setText(text)
                    }
                }
            }
            else -> {
                val c = owner
                @Suppress("UNCHECKED_CAST")
                val rates = value as List<AchievementRate>
                for (rate in rates) {
                    if (rate.type == "deliveryRate") {
                        val target = c.binding.targetReachedBinding
                        val rateText = rate.rate
                        target.textTimeDeliveryRate.setText(rateText)
                    } else if (rate.type == "signOffRate") {
                        val target = c.binding.targetReachedBinding
                        val rateText = rate.rate
                        target.textTimeReceiptRate.setText(rateText)
                    }
                }
            }
        }
    }
}
