package app.delivery.ui

import android.view.View

/**
 * Ticking cityCb shows the area panel and unticks the other two boxes.
 */
class SelectDeliveryClickListener(val owner: FilterDialogFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    val binding = owner.binding
    if (binding.cityCb.isChecked) {
      if (!owner.areaVisible) {
        owner.showAreaPanel()
      }
      binding.provinceCb.isChecked = false
      binding.districtCb.isChecked = false
    } else {
      // The panel closes only after all three boxes are unticked.
      if (!binding.provinceCb.isChecked && !binding.districtCb.isChecked) {
        owner.hideAreaPanel()
      }
    }
  }
}
