/*
 * Shows or hides the route selection panel based on selectRouteCb's checked state. On the first
 * check it adds transportSelector under routeLineFragmentTag and wires its onLineSelected to a
 * RouteLineChecker. Later checks only animate to showSelectRoute, and unchecking animates to
 * dismissSelectRoute.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.R

internal class SelectRouteClickListener(private val owner: FilterDialogFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (owner.binding.selectRouteCb.isChecked) {
            // The tag lookup stops the selector from being added a second time and its listener
            // from being reassigned.
            if (owner.childFragmentManager.findFragmentByTag(owner.routeLineFragmentTag) == null) {
                owner.childFragmentManager.beginTransaction().apply {
                    add(R.id.select_route_fragment, owner.transportSelector, owner.routeLineFragmentTag)
                    show(owner.transportSelector)
                    commit()
                }
                owner.transportSelector.onLineSelected = RouteLineChecker(owner)
                owner.binding.motionLayout.transitionToState(R.id.showSelectRoute)
            } else {
                owner.binding.motionLayout.transitionToState(R.id.showSelectRoute)
            }
        } else {
            owner.binding.motionLayout.transitionToState(R.id.dismissSelectRoute)
        }
    }
}
