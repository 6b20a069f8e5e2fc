/*
 * Shows one order's receivers as a static list, with refresh and load-more turned off. The rows
 * come from the order in the "data" argument once the view exists. Each row binds its receiver and
 * a sequence and sender line. A row tap is forwarded to onReceiverSelected, and the last row gets
 * a bottom margin.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.binding.AbstractReceiverBinding
import ui.helper.setViewClickListener as clickWithTrigger
import app.viewmodel2.BaseViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver

class ReceiverListFragment2 : ListFragment<BaseViewModel, AbstractReceiverBinding, Receiver>() {

    override fun provideViewModel(): Lazy<BaseViewModel> = viewModels<BaseViewModel>()

    /**
     * Nullable: there may be no arguments or no order under "data".
     */
    private val orderLazy = lazy { arguments?.getParcelable<CarOrder?>("data") }

    /**
     * Set by the host; while it is null, row taps do nothing.
     */
    var onReceiverSelected: ((Receiver) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = orderLazy.value
        // When the order or its receiver list is null, bindData is never called and the list stays
        // empty.
        if (order != null) {
            val receiverList = order.receiverList
            if (receiverList != null) {
                bindData(receiverList)
            }
        }
    }

    override fun itemLayoutId() = R.layout.view_completion_order_receiver

    fun hideEmptyState() {

    }

    override val isRefreshEnabled = false

    override val isLoadMoreEnabled = false

    override fun convertItem(holder: BaseDataBindingHolder<AbstractReceiverBinding>?, item: Receiver) {
        val receiver = item as Receiver
        if (holder != null) {
            (holder.dataBinding as AbstractReceiverBinding?)?.run {
                setReceiver(receiver)
                // Each row shows its receiver's own stop in the delivery sequence, with the order's sender label.
                setDeliverySeq(getString(R.string.deliverySeqAndSender, receiver.deliverySeqStr, orderLazy.value?.sender))
                this.root.clickWithTrigger {
                    onReceiverSelected?.invoke(receiver)
                }
                val listAdapter = this@ReceiverListFragment2.adapter
                // The last row gets extra bottom spacing
                if (holder.adapterPosition - listAdapter!!.headerLayoutCount == listAdapter!!.itemCount - 1) {
                    this.lineView.run {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // 18dp is converted to pixels for the bottom margin; the margin is 0 when
                        // the fragment has no context.
                        params.setMargins(0, 0, 0, this@ReceiverListFragment2.context?.dp2px(18)?.toInt() ?: 0)
                        layoutParams = params
                    }
                }
            }
        }
    }

}
