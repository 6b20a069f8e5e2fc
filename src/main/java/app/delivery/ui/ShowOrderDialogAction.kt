/*
 * When clicked, opens a ReceiverListDialog for the held order, attached to the fragment's child
 * fragment manager.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.models.CarOrder

class ShowOrderDialogAction(
	private val order: CarOrder,
	private val fragment: CarOrderListFragment
) : (View) -> Unit {
	override fun invoke(view: View) {
		ReceiverListDialog.newInstance(2, order).showDimmed(
			fragment.activity,
			fragment.childFragmentManager,
			"dialog"
		)
	}
}
