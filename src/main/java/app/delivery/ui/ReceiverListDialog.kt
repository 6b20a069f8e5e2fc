/*
 * A bottom dialog that hosts an order's receiver details and lets the user drill into one
 * receiver's delivery note. newInstance puts the order and type into the arguments. onCreateView
 * checks the required views, and onViewCreated passes the same two values on to an
 * OrderDetailFragment in frame_layout. Picking a receiver swaps in a DeliveryNoteInfoFragment on
 * the child back stack.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.helper.setViewClickListener as clickWithTrigger
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder

class ReceiverListDialog : BottomDialogFragment() {

    /**
     * Read once, on first access; defaults to 0 when there are no arguments.
     */
    private val typeLazy = lazy { arguments?.getInt("type") ?: 0 }

    /**
     * May be null, both when no arguments exist and when no order was passed to newInstance.
     */
    private val orderLazy = lazy { arguments?.getParcelable<CarOrder?>("data") }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, order: CarOrder?): ReceiverListDialog {
            val args = Bundle()
            args.putParcelable("data", order)
            args.putInt("type", type)
            val fragment = ReceiverListDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in onCreateView, after both required views were found; onViewCreated relies on
     * it being set.
     */
    private lateinit var closeView: ImageView

    private lateinit var receiverInfoFragment: OrderDetailFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout params are not taken from the container.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_receiver_list, null, false)
        // Binds the close button and the fragment container, reporting the first missing view
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (close != null) {
            missingId = R.id.frame_layout
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (frameLayout != null) {
                closeView = close
                // The cast requires the layout's root to be a ConstraintLayout, otherwise it
                // throws ClassCastException.
                return view as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeView.clickWithTrigger {
            dismiss()
        }
        val orderType = typeLazy.value
        val order = orderLazy.value
        val args = Bundle()
        args.putParcelable("data", order)
        args.putInt("type", orderType)
        val infoFragment = OrderDetailFragment()
        infoFragment.arguments = args
        // On selection, the note fragment gets the chosen receiver, the same type and the order's
        // sender, or null when there is no order.
        infoFragment.receiverSelectListener = { receiver ->
            val type = typeLazy.value
            val sender = orderLazy.value?.sender
            val noteArgs = Bundle()
            noteArgs.putParcelable("data", receiver)
            noteArgs.putInt("type", type)
            noteArgs.putString("sender", sender)
            val deliveryNoteFragment = DeliveryNoteInfoFragment()
            deliveryNoteFragment.arguments = noteArgs

            deliveryNoteFragment.onBackClick = {
                childFragmentManager.popBackStack()
            }
            childFragmentManager.beginTransaction().apply {
                // The first pair animates the forward swap; the second pair plays when the back
                // stack is popped.
                setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                    R.anim.slide_left_in, R.anim.slide_right_out)
                replace(R.id.frame_layout, deliveryNoteFragment)
                // Adding to the back stack is what lets the note fragment's onBackClick pop back
                // to the detail fragment.
                addToBackStack(null)
                commit()
            }
        }
        receiverInfoFragment = infoFragment
        // The detail fragment is added rather than replaced, because frame_layout starts empty.
        childFragmentManager.beginTransaction()
            .add(R.id.frame_layout, receiverInfoFragment)
            .commit()
    }
}
