package app.delivery.ui

import android.view.View

/**
 * Ticking checkBox3 shows the area panel and unticks the other two boxes.
 */
class SelectAllClickListener(val owner: FilterDialogFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    val binding = owner.binding
    if (binding.checkBox3.isChecked) {
      if (!owner.areaVisible) {
        owner.showAreaPanel()
      }
      binding.checkBox1.isChecked = false
      binding.checkBox2.isChecked = false
    } else {
      // The panel closes only after all three boxes are unticked.
      if (!binding.checkBox1.isChecked && !binding.checkBox2.isChecked) {
        owner.hideAreaPanel()
      }
    }

  }
}
