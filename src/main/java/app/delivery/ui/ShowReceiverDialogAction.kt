/*
 * Opens a ReceiverListDialog for the given order with type 3, dimmed, through the fragment's
 * activity and child fragment manager under the tag "dialog".
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.models.CarOrder

internal class ShowReceiverDialogAction(private val order: CarOrder?, private val fragment: CompletionOrderFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ReceiverListDialog.newInstance(3, order).showDimmed(
            fragment.activity,
            fragment.childFragmentManager,
            "dialog"
        )
    }
}
