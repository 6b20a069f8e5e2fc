package app.delivery.ui

import android.view.View

class ToggleCheckListener(private val owner: FilterDialogFragment) : ((View) -> Unit) {
	override fun invoke(view: View) {
		// Checking box 2 opens the area panel and unchecks boxes 1 and 3, so only one of the three
		// stays checked.
		if (this.owner.binding.checkBox2.isChecked) {
			if (!this.owner.areaVisible) {
				this.owner.showAreaPanel()
			}
			this.owner.binding.checkBox1.isChecked = false
			this.owner.binding.checkBox3.isChecked = false
		} else if (!this.owner.binding.checkBox1.isChecked && (!this.owner.binding.checkBox3.isChecked)) {
			this.owner.hideAreaPanel()
		}

	}
}
