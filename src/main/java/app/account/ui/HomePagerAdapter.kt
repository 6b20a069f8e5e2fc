/*
 * ViewPager2 adapter for the home activity's pages: home, notices and account settings, each
 * created by position when the pager asks for it.
 */
package app.account.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrilor.synergy.activities.HomeActivity
import home.AccountSettingsFragment
import home.HomeFragment
import home.NoticeFragment

class HomePagerAdapter(
    private val activity: HomeActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Must match createFragment: positions 0 and 1 are fixed, and every other position falls
        // to AccountSettingsFragment.
        return 3
    }

    /**
     * FragmentStateAdapter may ask again for a position whose page was destroyed, so each call
     * must return a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> NoticeFragment()
            else -> AccountSettingsFragment()
        }
    }

}
