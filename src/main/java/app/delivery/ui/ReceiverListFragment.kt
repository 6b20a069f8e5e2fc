/*
 * Lists the receivers of a CarOrder passed in the arguments, with refresh and load-more turned
 * off. Each row shows the receiver with the order's sender. A tap on a row is reported through
 * onReceiverSelected. The last row gets extra bottom margin under its down arrow.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.binding.ReceiverItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver
import ui.helper.setViewClickListener as onClick
import app.viewmodel2.BaseViewModel

// 获取收货人
class ReceiverListFragment : ListFragment<BaseViewModel, ReceiverItemBinding, Receiver>() {
    /**
     * Read lazily under key "data"; convertItem reads it again for the sender.
     */
    private val carOrderArg by lazy { arguments?.getParcelable<CarOrder>("data") }

    override fun provideViewModel(): Lazy<BaseViewModel> = viewModels<BaseViewModel>()
    override fun itemLayoutId() = R.layout.view_place_order_receiver
    override val isRefreshEnabled = false
    override val isLoadMoreEnabled = false
    fun setupViews() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null order or a null receiverList skips binding.
        carOrderArg?.receiverList?.let {
            bindData(it)
        }
    }

    override fun convertItem(holder: BaseDataBindingHolder<ReceiverItemBinding>?, item: Receiver) {
        item as Receiver
        val binding = holder?.dataBinding as ReceiverItemBinding?
        binding?.apply {
            setReceiver(item)
            setSender(carOrderArg?.sender)
            // The callback is read at tap time, so it may be assigned after rows are bound; while
            // it is null, a tap does nothing.
            root.onClick { onReceiverSelected?.invoke(item) }
            // 最后一个增加下边距
            if (holder!!.adapterPosition - adapter!!.headerLayoutCount == adapter!!.itemCount - 1) {
                downArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // 18 dp converted to pixels, or 0 when the fragment has no context.
                    setMargins(0, 0, 0, this@ReceiverListFragment.context?.dp2px(18)?.toInt() ?: 0)
                }
            }
        }
    }

    /**
     * Assigned by the host to receive the receiver the user picked.
     */
    var onReceiverSelected: ((Receiver) -> Unit)? = null
}
