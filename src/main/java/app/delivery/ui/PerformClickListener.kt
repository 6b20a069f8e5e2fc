package app.delivery.ui

import android.view.View

class PerformClickListener(private val owner: FilterDialogFragment) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // Routes the tap through selectRouteCb so its own click listeners and toggling run.
        this.owner.binding.selectRouteCb.performClick()
    }
}
