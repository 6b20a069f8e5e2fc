package app.delivery.ui

import android.view.View

/**
 * Ticking provinceCb shows the area panel and unticks the other two boxes.
 */
class SelectAllClickListener(val owner: FilterDialogFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    val binding = owner.binding
    if (binding.provinceCb.isChecked) {
      if (!owner.areaVisible) {
        owner.showAreaPanel()
      }
      binding.cityCb.isChecked = false
      binding.districtCb.isChecked = false
    } else {
      // The panel closes only after all three boxes are unticked.
      if (!binding.cityCb.isChecked && !binding.districtCb.isChecked) {
        owner.hideAreaPanel()
      }
    }

  }
}
