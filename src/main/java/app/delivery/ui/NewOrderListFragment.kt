/*
 * Shows the driver's pending car orders as cards, each listing its receivers, and lets the driver
 * take an order after a confirmation dialog. The view model loads the list, and its orders
 * LiveData reaches the adapter through ChangeHandsObserver; convertItem then builds each card from
 * a CarOrder. EventBus connects the steps: a TAKE_ORDER_CLICK event carries the order to confirm,
 * confirming calls takeOrder, and TAKE_ORDER_SUCCESS refreshes the list. The subscription lasts
 * from onViewCreated to onDestroyView, and every load also posts ON_REFRESH_NEW_ORDER for other
 * subscribers.
 */
package app.delivery.ui

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.CarOrderBinding2
import app.binding.ReceiverItemBinding
import androidx.core.content.ContextCompat
import app.binding.EmptyViewBinding
import org.greenrobot.eventbus.EventBus
import app.delivery.viewmodel.PendingOrderViewModel
import app.event.BaseEvent
import app.event.EventType
import ui.helper.CarTypeClickListener
import ui.helper.setViewClickListener as onClick
import ui.helper.setVisible
import app.imageloader.ChangeHandsObserver
import app.binding.FooterBinding
import app.webview.TransportNavigator
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.library.utils.dp2px
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.fragments.PlaceDeliveryNoteInfoFragment
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class NewOrderListFragment : ListFragment<PendingOrderViewModel, CarOrderBinding2, CarOrder>(), HomeFragment.TabScrollListener {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Created on first read. The size is only an initial capacity (10 if there is no adapter yet).
     * Keys are data positions, and a missing key reads as false, i.e. collapsed.
     */
    private val expandedStates = lazy {
        // Only read in this class, in convertItem, so a card shows all its receivers only if true
        // has been stored for its data position.
        SparseBooleanArray(adapter?.itemCount ?: 10)
    }

    /**
     * Scoped to this fragment, so the same view model and its loaded orders outlive a view that is
     * destroyed and recreated.
     */
    override fun provideViewModel(): Lazy<PendingOrderViewModel> = viewModels()

    override val backgroundColor: Int = R.color.colorMainBg

    // ==================== 回调实现 ====================
    override fun onExpandedChanged(expanded: Boolean) {
        // Pull-to-refresh is allowed only while the filter callback reports expanded, and disabled
        // otherwise.
        swipeRefreshLayout.isEnabled = expanded
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because the handler shows a dialog and triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent) {
        // Any other type falls to the empty else, including the ON_REFRESH_NEW_ORDER that loadData
        // posts, which this registered fragment also receives.
        when (baseEvent.eventType) {
            EventType.TAKE_ORDER_SUCCESS -> refresh()
            // The dialog's lambda runs only when the driver confirms, and passes the order's toNo
            // to takeOrder; cancelling changes nothing.
            EventType.TAKE_ORDER_CLICK ->{
                // The extra must be a CarOrder for this event; any other type throws
                // ClassCastException.
                val carOrder = baseEvent.extra as CarOrder
                // 弹出确认对话框
                ChooseDialog.warring(
                    requireActivity(),
                    "接单提示",  // 标题
                    "本次共接派车单1单，合订单${carOrder.orderTotal}单"  // 提示内容
                ) {
                    // 用户确认后调用接单接口
                    viewModel.takeOrder(carOrder.toNo)
                }
            }
            else -> {}
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this relies on onDestroyView
        // unregistering before the next view is created.
        EventBus.getDefault().register(this)

        // The footer and empty views are inflated anew for each view and are not attached here;
        // the adapter places them, and with no adapter they are dropped.
        val footerView = FooterBinding.inflate(layoutInflater, null, false)
        // 将 FooterView 设置给 Adapter
        adapter?.setFooterView(footerView.root)
        // 创建并设置空布局
        val emptyView = EmptyViewBinding.inflate(layoutInflater, null, false)
        adapter?.setEmptyView(emptyView.root)
        // Bound to the view lifecycle so the observer is dropped with the view, not the fragment.
        viewModel.orders.observe(viewLifecycleOwner, ChangeHandsObserver(this))
        // Show the spinner before the first load starts.
        swipeRefreshLayout.isRefreshing = true
        loadData()
    }
    override fun loadData() {
        // The count event is posted as soon as getPlaceCarOrders returns, without waiting for the
        // load to finish.
        viewModel.getPlaceCarOrders()

        //刷新待接单数量
        EventBus.getDefault().post(BaseEvent(EventType.ON_REFRESH_NEW_ORDER))
    }
    override fun itemLayoutId(): Int {
        return R.layout.item_place_car_order
    }


    /**
     * Builds one card: the plan date colour, the card tap, and the receiver rows. All of these are
     * set on every bind because the holder may still show a previous order.
     */
    override fun convertItem(holder: BaseDataBindingHolder<CarOrderBinding2>?, item: CarOrder) {
        val carOrder = item as CarOrder
        // The cast above runs first, so a non-CarOrder item throws even when holder is null.
        holder ?: return
        (holder.dataBinding as CarOrderBinding2?)?.run {
            setCarOrder(carOrder)
            setViewModel(this@NewOrderListFragment.viewModel)
            // True when now is after planLoadDate: a card planned for an hour ago shows its date
            // in red, and one planned for later shows it in black; equal times count as not after.
            val after = DateTimeUtils.compareDate(Date(), carOrder.planLoadDate)
            planLoadDateTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (after) R.color.colorTextRed else R.color.colorTextBlack
                )
            )
            carOrderLayout.onClick {// 点击卡片跳转到【待接单详情】
                    TransportNavigator.navigateToCarDetail(context, carOrder, 1)
            }

            // Holders are reused, so rows from the previous binding must be cleared before adding
            // new ones.
            receiversLayout.removeAllViews()
            // The expand row appears only with two or more receivers, since with one receiver the
            // collapsed and full lists are the same.
            moreLayout.setVisible(carOrder.receiverList.size > 1)
            // Subtract header rows so the key matches the data index. Throws if the adapter is
            // null.
            val dataPosition = holder.adapterPosition - adapter!!.headerLayoutCount
            val expanded = expandedStates.value.get(dataPosition)

            // Tapping the expand row opens ReceiverListDialog with the whole order; it does not
            // change expandedStates.
            moreLayout.setOnClickListener(CarTypeClickListener({
                ReceiverListDialog.newInstance(1, carOrder)
                    .showDimmed(
                        activity,
                        childFragmentManager,
                        "dialog"
                    )
            }, null))
            val visibleReceivers: Iterable<Receiver> = if (expanded) {
                ivAllIcon.setImageResource(R.drawable.icon_up)
                txtAll.setText(R.string.collapse_list)
                // 展开时显示所有收货点
                carOrder.receiverList
            } else {
                ivAllIcon.setImageResource(R.drawable.icon_down)
                // The first placeholder is the number of hidden receivers; with 4 receivers it
                // shows 3.
                txtAll.setText(getString(R.string.expand_list,carOrder.receiverList.size -1, carOrder.sender))
                // 收起时仅显示第一个收货点
                carOrder.receiverList.take(1)
            }

            // Each row is inflated unattached so its binding and clicks can be set first, then it
            // is added to receiversLayout in list order.
            visibleReceivers.forEachIndexed { index, receiver ->
                val receiverBinding = DataBindingUtil.inflate<ReceiverItemBinding>(
                    layoutInflater,
                    R.layout.view_place_order_receiver,
                    receiversLayout,
                    false
                )
                receiverBinding.root.onClick {
                    val fragment = PlaceDeliveryNoteInfoFragment()
                    // The receiver travels as the "data" parcelable argument, and its receiverInfo
                    // serves as the fragment tag.
                    fragment.arguments = Bundle().apply { putParcelable("data", receiver) }
                    fragment.showDimmed(activity, childFragmentManager, receiver.receiverInfo)
                }
                // 最后一个收货点留出底部间距
                if (index == carOrder.receiverList.size - 1) {
                    // The index is compared with the full list, so when a card is collapsed to one
                    // of several receivers no row gets this margin; a single receiver does.
                    val contentLayout = receiverBinding.downArrow
                    // setMargins replaces all four margins, so any left, top or right margin from
                    // the layout becomes 0.
                    contentLayout.layoutParams =
                        (contentLayout.layoutParams as android.view.ViewGroup.MarginLayoutParams).apply {
                            // 18dp converted to pixels, or 0 when the fragment has no context.
                            setMargins(0, 0, 0, context?.dp2px(18)?.toInt() ?: 0)
                        }
                }
                receiverBinding.setReceiver(receiver)
                receiverBinding.setSender(carOrder.sender)
                receiversLayout.addView(receiverBinding.root)
            }
        }
    }



    /**
     * Left empty so the list gets no dividers.
     */
    override fun addDivider() {
    }
}
