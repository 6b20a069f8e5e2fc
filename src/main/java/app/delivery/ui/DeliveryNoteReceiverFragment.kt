/*
 * Lists the delivery notes of one receiver, read from the arguments under "data", with refresh and
 * load-more turned off. onViewCreated binds the receiver's doList once, and each row only hands
 * its note to the item binding. Nothing is bound when the receiver or its list is null.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver
import app.binding.DeliveryNoteItemBinding
import app.viewmodel2.BaseViewModel

class DeliveryNoteReceiverFragment : ListFragment<BaseViewModel, DeliveryNoteItemBinding, DeliveryNote>() {

    /**
     * Resolved lazily on first access; null when the arguments hold no "data" entry.
     */
    private val receiverArgs by lazy { arguments?.getParcelable<Receiver>("data") }

    override fun provideViewModel(): Lazy<BaseViewModel> {
        return viewModels<BaseViewModel>()
    }

    override val isRefreshEnabled: Boolean
        get() = false

    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiverArgs?.doList?.let { bindData(it) }
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_delivery_note_place
    }

    override fun convertItem(holder: BaseDataBindingHolder<DeliveryNoteItemBinding>?, item: DeliveryNote) {
        val deliveryNote = item as DeliveryNote
        (holder?.dataBinding as DeliveryNoteItemBinding?)?.run {
            setDeliveryNote(deliveryNote)
        }
    }
}
