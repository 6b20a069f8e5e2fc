/*
 * Shows the receivers of a car order, read from the arguments under "data", as a fixed list with
 * refresh and load-more turned off. onViewCreated binds the order's receiver list once. Each row
 * then gets its receiver and the order's sender, and a tap on the row is passed to
 * onReceiverClick. The row found to be last gets an extra bottom margin on its down arrow.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver
import app.binding.ReceiverDetailBinding
import app.viewmodel2.BaseViewModel
import ui.helper.setViewClickListener as setOnClick

class CarOrderReceiverFragment : ListFragment<BaseViewModel, ReceiverDetailBinding, Receiver>() {

    /**
     * Read from the arguments on first use; null when there are no arguments or no "data" entry,
     * and then no rows are bound.
     */
    private val order by lazy { arguments?.getParcelable<CarOrder>("data") }

    /**
     * Set by the host to learn which receiver was tapped; while null, taps do nothing.
     */
    var onReceiverClick: ((Receiver) -> Unit)? = null

    override fun provideViewModel(): Lazy<BaseViewModel> {
        return viewModels<BaseViewModel>()
    }

    override val isRefreshEnabled: Boolean
        get() = false

    override val isLoadMoreEnabled: Boolean
        get() = false

    fun initExtra() {
        // Do nothing here, data will be loaded in onViewCreated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order?.receiverList?.let {
            bindData(it)
        }
    }

    override fun itemLayoutId(): Int {
        return R.layout.view_execute_order_receiver
    }

    override fun convertItem(holder: BaseDataBindingHolder<ReceiverDetailBinding>?, item: Receiver) {
        val receiver = item as Receiver
        if (holder != null) {
            (holder.dataBinding as ReceiverDetailBinding?)?.run {
                setReceiver(receiver)
                setSender(order?.sender)
                root.setOnClick {
                    onReceiverClick?.invoke(receiver)
                }
                // Subtracting the header count turns the adapter position into a data index, e.g.
                // with one header, adapter position 3 gives index 2.
                val position = holder.adapterPosition - adapter!!.headerLayoutCount
                if (position == adapter!!.itemCount - 1) {
                    // 最后一个
                    val layoutParams = downArrow.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, context?.run {
                        dp2px(18).toInt()
                    } ?: 0)
                    downArrow.layoutParams = layoutParams
                }
            }
        }
    }
}
