/*
 * Flips one note's checked flag, keeps the fragment's shared selectedNotes in step with it, and
 * then redraws the note, receiver and order icons from that collection. The receiver and order
 * icons are derived through the fragment's getSelectionState and getCheckIcon, so they follow
 * whatever selectedNotes holds after this click.
 */
package app.delivery.ui

import android.view.View
import android.widget.ImageView
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver
import app.binding.AbstractReceiverItemBinding
import app.binding.DeliveryNoteBinding2
import kotlin.jvm.internal.Ref

/**
 * Click handler for a delivery note's checkbox: toggles its selection, updates the checkboxes
 * of the receiver and the order, and notifies the selection listener.
 */
class ItemCheckClickAction(
    private val selectedState: Ref.BooleanRef,
    private val adapter: ChangeHandsFragment,
    private val note: DeliveryNote,
    private val checkBinding: DeliveryNoteBinding2,
    private val itemBinding: AbstractReceiverItemBinding,
    private val receiver: Receiver,
    private val orderCheckIcon: ImageView,
    private val order: CarOrder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag lives in a Ref, so each click reads the value the previous click wrote.
        val newSelected = !selectedState.element
        if (newSelected) {
            adapter.selectedNotes.add(note)
        } else {
            adapter.selectedNotes.remove(note)
        }
        selectedState.element = newSelected

        val iconRes = if (selectedState.element) R.drawable.icon_checkbox_selected else R.drawable.icon_checkbox_default
        checkBinding.noteCheck.setImageResource(iconRes)

        // Both the receiver and order icons are computed only after selectedNotes has changed, so
        // they reflect this click.
        val receiverState = adapter.getSelectionState(receiver.doList)
        itemBinding.receiverCheck.setImageResource(adapter.getCheckIcon(receiverState))

        // The order icon is computed over every note that collectDeliveryNotes returns for the
        // order, not only this receiver's notes.
        val allNotes = adapter.collectDeliveryNotes(order)
        val orderState = adapter.getSelectionState(allNotes)
        orderCheckIcon.setImageResource(adapter.getCheckIcon(orderState))

        // The listener receives the live selectedNotes collection itself; when the listener is
        // null, nothing is sent.
        adapter.onSelectionChanged?.invoke(adapter.selectedNotes)
    }
}
