/*
 * Opens a dimmed CompletionDeliveryNoteInfoFragment for one receiver row through the owner's child
 * fragment manager, passing the receiver as "data" and using its receiverInfo as the fragment tag.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import com.telrilor.storedeliverydriver.fragments.CompletionDeliveryNoteInfoFragment
import com.telrilor.storedeliverydriver.models.Receiver

internal class ReceiverInfoClickListener(
	private val receiver: Receiver,
	private val owner: CompletionOrderFragment) : ((View) -> Unit) {
	override fun invoke(view: View) {
		val args = Bundle().apply { putParcelable("data", this@ReceiverInfoClickListener.receiver) }
		CompletionDeliveryNoteInfoFragment().apply {
			arguments = args
		}.showDimmed(this.owner.activity, this.owner.childFragmentManager, this.receiver.receiverInfo)
	}
}
