/*
 * Tapping a tab pages the fragment's address pager to this listener's fixed position.
 */
package app.delivery.ui

import android.view.View
import app.binding.AddressBinding
import com.telrilor.storedeliverydriver.fragments.SelectAreaFragment

internal class AreaTabClickListener(private val fragment: SelectAreaFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = (fragment.binding as AddressBinding)
        .addressPager.setCurrentItem(position)
}
