/*
 * Lists CarOrder rows from FileInfoViewModel.orders and reloads them on view creation, on refresh
 * and when a SIGN_OK or TAKE_ORDER_SUCCESS event arrives over the default EventBus. loadData
 * starts a LoadOrdersJob in the view model's scope, and the orders LiveData then feeds bindData.
 * The fileInfo and otherFileInfo LiveData each open PhotoActivity with the file address they
 * deliver. convertItem wires each row's click actions and fills its receiver container, showing
 * all receivers or only the first depending on the row's flag in expandedStates.
 */
package app.delivery.ui

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.CarOrderBinding
import app.binding.ReceiverDetailBinding
import app.delivery.viewmodel.FileInfoViewModel
import app.delivery.viewmodel.LoadOrdersJob
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.PhotoActivity
import com.telrilor.storedeliverydriver.models.CarOrder
import app.event.BaseEvent
import app.event.EventType
import ui.helper.setViewClickListener as onClick
import ui.helper.setVisible as visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding.FooterBinding
import app.binding.EmptyViewBinding
import org.greenrobot.eventbus.EventBus

class CarOrderListFragment : ListFragment<FileInfoViewModel, CarOrderBinding, CarOrder>(), HomeFragment.TabScrollListener {
    /**
     * Per-row expanded flags keyed by data index. It is built on first use with the adapter's item
     * count, or 10, as a capacity hint only. A position that was never stored reads as false, so
     * that row renders collapsed.
     */
    private val expandedStates by lazy {
        SparseBooleanArray(adapter?.itemCount ?: 10)
    }

    /**
     * Pull-to-refresh is enabled only while the host reports the expanded state.
     */
    override fun onExpandedChanged(expanded: Boolean) {
        swipeRefreshLayout.isEnabled = expanded
    }

    override fun provideViewModel(): Lazy<FileInfoViewModel> = createViewModelLazy(
        FileInfoViewModel::class,
        { this.viewModelStore }
    )

    override val backgroundColor: Int
        get() = R.color.colorMainBg

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so refresh() may touch views directly. All other event types are
     * ignored, including the ON_REFRESH_EXE_ORDER that loadData posts, so posting it does not
     * start another load here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event.eventType) {
            EventType.SIGN_OK,
            EventType.TAKE_ORDER_SUCCESS -> refresh()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call is paired with the unregister in onDestroyView. EventBus throws when the same
        // subscriber registers twice, which would happen when the view is recreated.
        EventBus.getDefault().register(this)
        val footerView = FooterBinding.inflate(layoutInflater, null, false)
        adapter?.setFooterView(footerView.root)

        val emptyBinding = EmptyViewBinding.inflate(layoutInflater, null, false)
        adapter?.setEmptyView(emptyBinding.root)

        (viewModel as FileInfoViewModel).orders.observe(viewLifecycleOwner, Observer {
            bindData(it)
        })

        (viewModel as FileInfoViewModel).fileInfo.observe(viewLifecycleOwner, Observer {
            PhotoActivity.start(context, it.fileAddr)
        })

        (viewModel as FileInfoViewModel).otherFileInfo.observe(viewLifecycleOwner, Observer {
            PhotoActivity.start(context, it.fileAddr)
        })

        swipeRefreshLayout.isRefreshing = true
        loadData()
    }

    override fun loadData() {
        // this@with is the view model handed to LoadOrdersJob. The job runs asynchronously, so the
        // event below is posted right away, before any orders arrive.
        with(viewModel) { viewModelScope.launch { LoadOrdersJob(this@with).run() } }
        EventBus.getDefault().post(BaseEvent(EventType.ON_REFRESH_EXE_ORDER))
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_execute_car_order
    }

    override fun convertItem(holder: BaseDataBindingHolder<CarOrderBinding>?, item: CarOrder) {
        holder ?: return
        val binding = holder.dataBinding as CarOrderBinding? ?: return
        binding.setCarOrder(item)
        binding.carOrderLayout.onClick(
            CarOrderClickListener(this, item)
        )
        binding.scanBtn.onClick(
            OpenScanResultAction(this, item)
        )

        binding.shippingPoint.onClick(RefreshAction(this))
        binding.wharf.onClick(FetchAction(this))

        // A recycled holder still holds the previous item's receiver views. Without this clear,
        // rows would pile them up.
        binding.receiverContainer.removeAllViews()
        binding.moreLayout.visible(item.receiverList.size > 1)
        // Subtracts the header rows to turn the holder position into the data index that keys
        // expandedStates.
        val adapterPosition = holder.adapterPosition - adapter!!.headerLayoutCount
        val expanded = expandedStates[adapterPosition]

        binding.moreLayout.onClick(
            ShowOrderDialogAction(item, this)
        )

        // Expanded rows show all receivers, collapsed rows only the first one.
        val lastReceivers = if (expanded) {
            binding.scanIcon.setImageResource(R.drawable.icon_up)
            binding.receiverText.setText(R.string.collapse_list)
            item.receiverList
        } else {
            binding.scanIcon.setImageResource(R.drawable.icon_down)
            // Fills in the number of hidden receivers and the sender. For example, three receivers
            // give 2.
            binding.receiverText.text = getString(
                R.string.expand_list,
                item.receiverList.size - 1,
                item.sender
            )
            // None when receiverList is empty.
            item.receiverList.take(1)
        }

        // Each receiver view is inflated unattached, so its margins can be set before addView
        // appends it in list order.
        lastReceivers.forEachIndexed { pos, receiver ->
            val receiverBinding: ReceiverDetailBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_execute_order_receiver,
                binding.receiverContainer,
                false)
            receiverBinding.root.onClick(
                ReceiverInfoClickAction(receiver, this)
            )

            receiverBinding.address.onClick(
                OpenMapListener(this, receiver)
            )
            // The 18 dp bottom margin under the arrow goes only to the item's last receiver. In
            // the collapsed state this matches only when the order has exactly one receiver.
            if (pos == item.receiverList.size - 1) {
                val params = (receiverBinding.downArrow.layoutParams as android.view.ViewGroup.MarginLayoutParams)
                params.setMargins(0, 0, 0, context?.dp2px(18)?.toInt() ?: 0)
                receiverBinding.downArrow.layoutParams = params
            }
            val params = (receiverBinding.addressLayout.layoutParams as android.view.ViewGroup.MarginLayoutParams)
            // The top margin is 8 dp. The bottom margin is 18 dp when the receiver has no marks
            // and 9 dp otherwise. Without a context, every margin falls back to 0.
            params.setMargins(
                0, context?.dp2px(8)?.toInt() ?: 0,
                0, if (receiver.markList.isEmpty()) context?.dp2px(18)?.toInt() ?: 0
                else context?.dp2px(9)?.toInt() ?: 0
            )
            receiverBinding.addressLayout.layoutParams = params
            receiverBinding.setReceiver(receiver)
            receiverBinding.setSender(item.sender)
            binding.receiverContainer.addView(receiverBinding.root)
        }
    }
}
