package app.delivery.ui

import android.view.View

/**
 * Confirming acts like a tap on selectTransportAreaCb, so its checked state and listener both run.
 */
internal class RouteConfirmClickListener(private val owner: FilterDialogFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        owner.binding.selectTransportAreaCb.performClick()
    }
}
