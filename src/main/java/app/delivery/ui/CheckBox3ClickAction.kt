/*
 * Forwards a click on any view to the fragment's province checkbox through performClick.
 */
package app.delivery.ui

import android.view.View

class CheckBox3ClickAction(private val holder: FilterDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val  provinceCb = holder.binding.provinceCb
        provinceCb.performClick()
    }
}
