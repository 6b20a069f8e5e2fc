/*
 * Serves as a click handler that opens ExecuteDeliveryNoteInfoFragment for one receiver. The
 * receiver goes in as the parcelable "data" argument, and its receiverInfo goes to showDimmed
 * under the list fragment's child fragment manager.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import com.telrilor.storedeliverydriver.fragments.ExecuteDeliveryNoteInfoFragment
import com.telrilor.storedeliverydriver.models.Receiver

class ReceiverInfoClickAction(
    private val receiver: Receiver,
    private val fragment: CarOrderListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val info = receiver.receiverInfo
        val bundle = Bundle().apply {
            putParcelable("data", receiver)
        }
        val dialog = ExecuteDeliveryNoteInfoFragment()
        dialog.arguments = bundle
        dialog.showDimmed(fragment.activity, fragment.childFragmentManager, info)
    }
}
