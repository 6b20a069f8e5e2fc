/*
 * Shows, as a list, the delivery notes carried by a Receiver passed in the fragment arguments.
 * onViewCreated hands that receiver's doList to the inherited bindData. convertItem binds each
 * note to its row and opens that note's detail screen when the row is tapped.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.AbstractDeliveryNoteBinding
import app.webview.TransportNavigator
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver
import ui.helper.setViewClickListener as onClick
import app.viewmodel2.BaseViewModel

class DeliveryNoteListFragment : ListFragment<BaseViewModel, AbstractDeliveryNoteBinding, DeliveryNote>() {
    /**
     * Read once, on first access; null when there are no arguments or nothing is stored under
     * "data".
     */
    private val receiverArg by lazy { arguments?.getParcelable<Receiver>("data") }

    override fun provideViewModel(): Lazy<BaseViewModel> = viewModels<BaseViewModel>()
    override fun itemLayoutId() = R.layout.item_delivery_note_completion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated; a null receiver or a null doList skips binding entirely.
        receiverArg?.doList?.let {
            bindData(it)
        }
    }

    override fun convertItem(holder: BaseDataBindingHolder<AbstractDeliveryNoteBinding>?, item: DeliveryNote) {
        item as DeliveryNote
        val binding = holder?.dataBinding as AbstractDeliveryNoteBinding?
        binding?.setDeliveryNote(item)
        // The whole row is the tap target; a null holder or binding means neither the note nor the
        // listener is set.
        holder?.dataBinding?.let { (it as AbstractDeliveryNoteBinding).root }?.onClick {
            TransportNavigator.navigateToDeliveryNoteDetail(context, item, 3)
        }
    }

}
