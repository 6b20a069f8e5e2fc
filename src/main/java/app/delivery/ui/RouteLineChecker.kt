/*
 * Callback for a chosen route line: unchecks the route checkbox, shows the route's name as its
 * label, moves the filter dialog's motion layout to its dismissed-route state, and requests a
 * redraw.
 */
package app.delivery.ui

import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.RouteLine

class RouteLineChecker(val owner: FilterDialogFragment): Function1<RouteLine, Unit> {
  override fun invoke(routeLine: RouteLine) {
    owner.binding.selectRouteCb.run {
      isChecked = false
      text = routeLine.name
    }
    owner.binding.motionLayout.transitionToState(R.id.dismissSelectRoute)
    owner.binding.selectRouteCb.postInvalidate()
  }
}
