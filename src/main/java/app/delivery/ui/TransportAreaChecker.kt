/*
 * Callback for a chosen transport area: unchecks the area checkbox, shows the area's name as its
 * label, and moves the filter dialog's motion layout to its dismissed-area state.
 */
package app.delivery.ui

import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.TransportArea

class TransportAreaChecker(val owner: FilterDialogFragment): Function1<TransportArea, Unit> {
  override fun invoke(transportArea: TransportArea)  {
    owner.binding.selectTransportAreaCb.run {
      isChecked = false
      text = transportArea.name
    }
    owner.binding.motionLayout.transitionToState(R.id.dismissSelectTransportArea)
  }
}
