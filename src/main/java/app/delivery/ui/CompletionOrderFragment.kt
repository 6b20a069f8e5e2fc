/*
 * Lists car orders for the vehicle in UserInfoManager. OrderListViewModel fetches them using
 * requestBody, and a ChangeHandsObserver on its orders LiveData delivers them to the list. The
 * header row and the empty view open one shared filter dialog, whose confirm action is
 * FilterApplyAction2. convertItem builds each card's receiver rows by hand and shows only the
 * first receiver unless expandedItems marks that data position. EventBus registration spans
 * onViewCreated to onDestroyView, and a SIGN_OK event reloads the list.
 */
package app.delivery.ui

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.UserInfoManager
import app.binding.AbstractCarOrderBinding
import app.binding.AbstractReceiverBinding
import app.binding.EmptyViewBinding
import org.greenrobot.eventbus.EventBus
import app.delivery.viewmodel.OrderListViewModel
import app.event.BaseEvent
import app.event.EventType
import app.header.FilterHeaderBinding
import app.imageloader.ChangeHandsObserver
import ui.helper.setViewClickListener as onClick
import ui.helper.setVisible
import app.binding.FooterBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompletionOrderFragment : ListFragment<OrderListViewModel, AbstractCarOrderBinding, CarOrder>(),
	HomeFragment.TabScrollListener {

	/**
	 * Held only while the view exists; onDestroyView nulls both so the fragment keeps no reference
	 * to a destroyed view.
	 */
	var headerBinding: FilterHeaderBinding? = null
	var emptyView: EmptyViewBinding? = null

	lateinit var requestBody:FilterRequestBody

	/**
	 * The adapter's item count at first use sets only the initial capacity, or 10 without an
	 * adapter; unset keys read false, so cards start collapsed.
	 */
	private val expandedItems by lazy { SparseBooleanArray(adapter?.itemCount ?: 10) }

	/**
	 * Created on the first filter tap and reused afterwards, so its arguments carry requestBody as
	 * it stood at that first tap.
	 */
	private val filterDialog: BottomDialogFragment by lazy {
		FilterDialogFragment2().apply {
			arguments = Bundle().apply { putParcelable("body", requestBody) }
			onConfirm = FilterApplyAction2(this@CompletionOrderFragment)
		}
	}

	/**
	 * Pull-to-refresh works only while the host tab reports expanded.
	 */
	override fun onExpandedChanged(expanded: Boolean) {
		binding.swipeRefreshLayout.isEnabled = expanded
	}

	override fun provideViewModel(): Lazy<OrderListViewModel> = viewModels()

	override val backgroundColor: Int
		get() = R.color.colorMainBg

	override fun onDestroyView() {
		super.onDestroyView()
		// Pairs with the register call in onViewCreated; EventBus rejects a second registration of
		// the same subscriber, so each new view needs this undo.
		EventBus.getDefault().unregister(this)
		headerBinding = null
		emptyView = null
	}

	fun onPageReady() {
	}

	override fun itemLayoutId(): Int {
		return R.layout.item_completion_order
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(baseEvent: BaseEvent) {
		when (baseEvent.eventType) {
			EventType.SIGN_OK -> {
				refresh()
			}
			else -> {
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		EventBus.getDefault().register(this)
		val vehicleNumber = UserInfoManager.instance.carNumber
		// requestBody must be set before loadData below and before filterDialog is first read.
		requestBody = FilterRequestBody(vehicleNumber, 3)
		val footerBinding = FooterBinding.inflate(layoutInflater, null, false)
		adapter?.setFooterView(footerBinding.root as TextView)
		emptyView = EmptyViewBinding.inflate(layoutInflater, null, false).also {
			(it.redo as TextView).onClick { filterDialog.showDimmed(activity,childFragmentManager,"filter_dialog") }
		}
		adapter?.setEmptyView(emptyView!!.root as LinearLayout)

		headerBinding = FilterHeaderBinding.inflate(layoutInflater, null, false).also {
			(it.root as LinearLayout).onClick { filterDialog.showDimmed(activity,childFragmentManager,"filter_dialog") }
		}
		adapter?.addHeaderView(headerBinding!!.root as LinearLayout)
		// Keeps the filter header visible above the empty view, so filters stay reachable when no
		// order matches.
		adapter?.headerWithEmptyEnable = true

		(viewModel as OrderListViewModel).orders.observe(viewLifecycleOwner, ChangeHandsObserver(this))
		binding.swipeRefreshLayout.isRefreshing = true
		loadData()
	}

	override fun loadData() {
		val viewModel = viewModel as OrderListViewModel
		viewModel.fetchOrders(this.requestBody)
		// Posted on every call, first load included, right after the fetch is requested.
		EventBus.getDefault().post(BaseEvent(EventType.ON_REFRESH_COM_ORDER))
	}

	override fun convertItem(holder: BaseDataBindingHolder<AbstractCarOrderBinding>?, item: CarOrder) {
		item as CarOrder
		holder?.let {
			val binding = it.dataBinding as AbstractCarOrderBinding?
			binding?.let { itemBinding->
				itemBinding.setOrder(item)
				// Holders are reused, so rows from a previously bound order are dropped before new
				// ones are added.
				itemBinding.receiverLayout.removeAllViews()
				itemBinding.moreLayout.setVisible(item.receiverList.size>1)
				// Position in the data list, header views excluded
				val index = it.adapterPosition - adapter!!.headerLayoutCount
				val expand = expandedItems[index]
				// Tapping the toggle row hands the order to ShowReceiverDialogAction; nothing
				// shown here changes expandedItems.
				itemBinding.moreLayout.onClick(ShowReceiverDialogAction(item,this))
				// Collapsed shows only the first receiver, or none when receiverList is empty.
				val receivers = if(expand) {
					itemBinding.moreIcon.setImageResource(R.drawable.icon_up)
					itemBinding.moreLabel.setText(R.string.collapse_list)
					item.receiverList
				} else {
					itemBinding.moreIcon.setImageResource(R.drawable.icon_down)
					// For 4 receivers this label gets 3, the count hidden behind the first one.
					itemBinding.moreLabel.text = getString(R.string.expand_list,item.receiverList.size-1,item.sender)
					item.receiverList.take(1)
				}
				receivers.forEachIndexed { i, receiver ->
					val binding = DataBindingUtil.inflate<AbstractReceiverBinding>(layoutInflater, R.layout.view_completion_order_receiver, itemBinding.receiverLayout, false)
					binding.root.onClick(ReceiverInfoClickListener(receiver,this))
					// The order's last receiver gets bottom spacing
					if (i == item.receiverList.size - 1) {
						binding.lineView.apply {
							layoutParams = (layoutParams as android.view.ViewGroup.MarginLayoutParams).apply {
								val fragmentContext = this@CompletionOrderFragment.context
								// Without an attached context the bottom margin falls back to 0
								// rather than 18dp.
								setMargins(0, 0, 0, if (fragmentContext == null) 0 else fragmentContext.dp2px(18).toInt())
							}
						}
					}
					binding.setReceiver(receiver)
					binding.setDeliverySeq(getString(R.string.deliverySeqAndSender, receiver.deliverySeqStr, item.sender))
					itemBinding.receiverLayout.addView(binding.root)
				}
			}
		}
	}

	companion object {
		const val DEFAULT_POSITION = 0
	}
}
