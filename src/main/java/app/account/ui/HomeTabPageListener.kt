/*
 * Keeps the bottom navigation in step with the ViewPager2: when a page is selected, the menu item
 * at the same position is checked.
 */
package app.account.ui

import androidx.viewpager2.widget.ViewPager2
import app.binding.generated.MainPagerBinding
import com.telrilor.synergy.activities.HomeActivity

class HomeTabPageListener(
    private val activity: HomeActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (activity.binding as MainPagerBinding).bottomNavigation.menu.getItem(position).isChecked = true
    }
}
