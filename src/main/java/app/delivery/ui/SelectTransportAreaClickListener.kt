/*
 * On the first check it adds routeSelector to select_transport_area_fragment under
 * transportFragmentTag. It then sets the selector's onAreaSelected to a TransportAreaChecker and
 * moves the motion layout to showSelectTransportArea. Later checks only move to that state, and
 * unchecking moves to dismissSelectTransportArea.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.R

/**
 * Toggles the transport area panel from selectTransportAreaCb's state.
 */
internal class SelectTransportAreaClickListener(private val owner: FilterDialogFragment) :
    (View)-> Unit {
    override fun invoke(view: View) {
        if (owner.binding.selectTransportAreaCb.isChecked) {
            // Finding the fragment by tag means it was already added, so only the panel transition
            // is needed.
            if (owner.childFragmentManager.findFragmentByTag(owner.transportFragmentTag) == null) {
                owner.childFragmentManager.beginTransaction().apply {
                    add(R.id.select_transport_area_fragment, owner.routeSelector, owner.transportFragmentTag)
                    show(owner.routeSelector)
                    commit()
                }
                owner.routeSelector.onAreaSelected = TransportAreaChecker(owner)
                owner.binding.motionLayout.transitionToState(R.id.showSelectTransportArea)
            } else {
                owner.binding.motionLayout.transitionToState(R.id.showSelectTransportArea)
            }
        } else {
            owner.binding.motionLayout.transitionToState(R.id.dismissSelectTransportArea)
        }
    }
}
