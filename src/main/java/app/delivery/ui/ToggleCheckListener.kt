/*
 * Keeps district exclusive in a FilterDialogFragment: checking it opens the area panel if hidden
 * and unchecks city and province.
 */
package app.delivery.ui

import android.view.View

class ToggleCheckListener(private val owner: FilterDialogFragment) : ((View) -> Unit) {
	override fun invoke(view: View) {
		if (this.owner.binding.districtCb.isChecked) {
			if (!this.owner.areaVisible) {
				this.owner.showAreaPanel()
			}
			this.owner.binding.cityCb.isChecked = false
			this.owner.binding.provinceCb.isChecked = false
		} else if (!this.owner.binding.cityCb.isChecked && (!this.owner.binding.provinceCb.isChecked)) {
			this.owner.hideAreaPanel()
		}

	}
}
