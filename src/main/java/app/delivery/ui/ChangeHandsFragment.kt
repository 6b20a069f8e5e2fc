/*
 * Shows a refreshable list of car orders, each expanding into receivers and their delivery notes,
 * with three-state checkboxes at order, receiver and note level. The shared selectedNotes set
 * holds the selection, and each checkbox icon is derived from it through getSelectionState and
 * getCheckIcon. convertItem rebuilds an order row's receiver views on every bind and reads per-row
 * expansion flags from expandedStates. updateReceiverNotes fills or clears a receiver's note views
 * according to those flags. onViewCreated must set requestBody before loadData or the filter
 * dialog reads it, and SIGN_OK events on the EventBus trigger refreshes.
 */
package app.delivery.ui

import android.os.Bundle
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import com.telrilor.storedeliverydriver.models.Receiver
import app.binding.AbstractCarOrderItemBinding
import app.binding.AbstractReceiverItemBinding
import app.binding.DeliveryNoteBinding2
import app.binding.EmptyViewBinding
import app.binding.FooterBinding
import app.delivery.viewmodel.ChangeHandsViewModel
import app.auth.UserInfoManager
import app.imageloader.ChangeHandsObserver
import app.event.BaseEvent
import app.event.EventType
import app.header.FilterHeaderBinding
import app.view.children
import kotlin.jvm.internal.Ref
import ui.helper.setViewClickListener as singleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class ChangeHandsFragment : ListFragment<ChangeHandsViewModel, AbstractCarOrderItemBinding, CarOrder>(), HomeFragment.TabScrollListener {
	var headerView: FilterHeaderBinding? = null
	var emptyView: EmptyViewBinding? = null
	/**
	 * Keyed by order index (adapter position minus header count), and each inner array maps a
	 * receiver index to whether its notes are shown. Keys are positions, not orders, so flags stay
	 * with the slot if the list contents change.
	 */
	val expandedStates = SparseArray<SparseBooleanArray>()
	lateinit var requestBody: FilterRequestBody
	/**
	 * Membership uses DeliveryNote equality, so equal notes count once, and every checkbox state
	 * is computed from this set.
	 */
	val selectedNotes = hashSetOf<DeliveryNote>()
	var onSelectionChanged: ((HashSet<DeliveryNote>) -> Unit)? = null
	override fun onExpandedChanged(isExpanded: Boolean) {
		swipeRefreshLayout.isEnabled = isExpanded
	}

	companion object {
		@JvmField
		val DEFAULT_GROUP = 0

		/**
		 * Repaints one receiver's note checkboxes from selectedNotes without rebuilding views. It
		 * pairs child i of the container with receiver.doList[i], so the container must hold one
		 * note view per note, in list order. An extra child would index past doList, and children
		 * without a DeliveryNoteBinding2 are skipped by the null-safe call.
		 */
		fun updateNoteChecks(
			fragment: ChangeHandsFragment,
			noteContainer: LinearLayout,
			receiver: Receiver
		) {
			noteContainer.children.forEachIndexed { index, view ->
				val noteBinding = DataBindingUtil.getBinding<DeliveryNoteBinding2>(view)
				val note = receiver.doList[index]
				val isNoteSelected = fragment.selectedNotes.contains(note)
				noteBinding?.noteCheck?.setImageResource(
					if (isNoteSelected) R.drawable.icon_checkbox_selected
					else R.drawable.icon_checkbox_default
				)
			}
		}
	}

	override fun provideViewModel(): Lazy<ChangeHandsViewModel> = viewModels()
	override val backgroundColor: Int
		get() = R.color.colorMainBg

	override fun onDestroyView() {
		super.onDestroyView()
		// Matches the register in onViewCreated so a destroyed view no longer receives events.
		EventBus.getDefault().unregister(this)
		// Cleared because these bindings hold the destroyed view hierarchy.
		headerView = null
		emptyView = null
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(baseEvent: BaseEvent) {
		when (baseEvent.eventType) {
			// A completed signature reloads the list, and every other event type is ignored.
			EventType.SIGN_OK -> {
				refresh()
			}
			else -> {
				
			}
		}
	}

	override fun onViewCreated(view: View, s: Bundle?) {
		super.onViewCreated(view, s)
		EventBus.getDefault().register(this)
		val userInfo = UserInfoManager.instance
		// Must be assigned before loadData or the filter dialog runs, because both read this
		// lateinit field.
		requestBody = FilterRequestBody(userInfo.carNumber, 3)
		val footerView = FooterBinding.inflate(layoutInflater, null, false)
		adapter?.setFooterView(footerView.root)
		emptyView = EmptyViewBinding.inflate(layoutInflater, null, false)
		emptyView!!.redo.run {
			this.singleClick {
				this@ChangeHandsFragment.filterDialog.value.showDimmed(
					activity,
					childFragmentManager,
					"filter_dialog"
				)
			}
		}
		
		adapter?.setEmptyView(emptyView!!.root)
		headerView = FilterHeaderBinding.inflate(layoutInflater, null, false)
		headerView!!.root.singleClick {
			this.filterDialog.value.showDimmed(activity, childFragmentManager, "filter_dialog")
		}
		adapter?.addHeaderView(headerView!!.root)
		// Keeps the filter header shown alongside the empty view, so filters can still be changed
		// when nothing matches.
		adapter?.headerWithEmptyEnable = true
		
		viewModel.orders.observe(viewLifecycleOwner, ChangeHandsObserver(this))
		// The spinner is set here because loadData only starts the request.
		swipeRefreshLayout.isRefreshing = true
		loadData()
	}

	override fun loadData() {
		viewModel.loadOrders(requestBody)
		EventBus.getDefault().post(BaseEvent(EventType.ON_REFRESH_CH_ORDER))
	}

	override fun itemLayoutId(): Int {
		return R.layout.item_change_hands_order
	}

	/**
	 * Built on first click and reused afterwards. It receives requestBody as its "body" argument
	 * only at creation time.
	 */
	private val filterDialog: Lazy<FilterDialogFragment> = lazy {
		FilterDialogFragment().apply {
			val bundle = Bundle()
			bundle.putParcelable("body", this@ChangeHandsFragment.requestBody)
			arguments = bundle
			onFilterConfirmed = FilterApplyAction(this@ChangeHandsFragment)
		}
	}

	override fun convertItem(helper: BaseDataBindingHolder<AbstractCarOrderItemBinding>?, item: CarOrder) {
		val order = item
		val binding =
			helper?.dataBinding as? AbstractCarOrderItemBinding ?: return
		binding.setOrder(order)
		
		// Subtracts header views so that index 0 is the first order. For example, with one header,
		// adapter position 3 maps to order index 2.
		val holderIndex = helper.adapterPosition - adapter!!.headerLayoutCount
		// A new array leaves every receiver collapsed, because SparseBooleanArray.get defaults to
		// false. The array is stored back after the loop.
		val expandedArray = expandedStates[holderIndex] ?: SparseBooleanArray()
		// Rows are recycled, so the previous order's receiver views are removed before inflating
		// this order's.
		binding.receiverLayout.removeAllViews()
		val groupCheckIcon = binding.groupCheck
		order.receiverList.forEachIndexed { index, receiver ->
			val receiverBinding =
				DataBindingUtil.inflate<AbstractReceiverItemBinding>(
					layoutInflater,
					R.layout.view_change_hands_order_receiver,
					binding.receiverLayout,
					false
				)
			receiverBinding.setReceiver(receiver)
			updateReceiverNotes(
				receiverBinding,
				order,
				index,
				groupCheckIcon,
				expandedArray
			)
			receiverBinding.expandIcon.singleClick(
				ExpandToggleAction(
					expandedArray,
					index,
					this,
					receiverBinding,
					order,
					groupCheckIcon
				)
			)
			val noteSelectionState = getSelectionState(receiver.doList)
			receiverBinding.receiverCheck.setImageResource(getCheckIcon(noteSelectionState))
			receiverBinding.receiverCheck.singleClick(
				ToggleNoteSelectionAction(
					Ref.IntRef().apply { element = noteSelectionState },
					this,
					receiver,
					receiverBinding,
					groupCheckIcon,
					order,
					expandedArray,
					index
				)
			)
			binding.receiverLayout.addView(receiverBinding.root)
		}
		expandedStates.put(holderIndex, expandedArray)
		
		// The order-level state spans the notes of all receivers. For example, 2 of 5 selected
		// gives state 1.
		val allNotes = collectDeliveryNotes(order)
		val selectionState = getSelectionState(allNotes)
		binding.groupCheck.setImageResource(getCheckIcon(selectionState))
		binding.groupCheck.singleClick(
			ReceiverNoteToggleAction(
				Ref.IntRef().apply { element = selectionState },
				this,
				allNotes,
				binding,
				order,
				expandedArray
			)
		)
	}
	
	fun updateReceiverNotes(
		receiverBinding: AbstractReceiverItemBinding,
		order: CarOrder,
		index: Int,
		groupCheckIcon: ImageView,
		expandedArray: SparseBooleanArray
	) {
		// Missing indices read as false, so receivers without a stored flag render collapsed.
		val isExpanded = expandedArray.get(index)
		receiverBinding.expandIcon.setImageResource(
			if (isExpanded) R.drawable.icon_up else R.drawable.icon_down
		)
		if (isExpanded) {
			val receiver = order.receiverList[index]
			// Clearing first keeps repeated calls from appending duplicate note views.
			receiverBinding.noteList.removeAllViews()
			receiver.doList.forEachIndexed { index, item ->
				val noteBinding2 =
					DataBindingUtil.inflate<DeliveryNoteBinding2>(
						layoutInflater,
						R.layout.view_change_hands_order_note,
						receiverBinding.noteList,
						false
					)
				noteBinding2.setNote(item)
				// A mutable holder for this note's checked flag, shared with its click action.
				val isChecked = Ref.BooleanRef().apply { element = selectedNotes.contains(item) }
				noteBinding2.noteCheck.setImageResource(
					if (isChecked.element) R.drawable.icon_checkbox_selected
					else R.drawable.icon_checkbox_default
				)
				noteBinding2.noteCheck.singleClick(
					ItemCheckClickAction(
						isChecked,
						this,
						item,
						noteBinding2,
						receiverBinding,
						receiver,
						groupCheckIcon,
						order
					)
				)
				receiverBinding.noteList.addView(noteBinding2.root)
			}
		} else {
			receiverBinding.noteList.removeAllViews()
		}
	}
	
	fun collectDeliveryNotes(order: CarOrder): List<DeliveryNote> {
		val notes = mutableListOf<DeliveryNote>()
		order.receiverList.forEach { notes.addAll(it.doList) }
		return notes
	}
	
	// 0: none selected, 1: some selected, 2: all selected
	fun getSelectionState(notes: List<DeliveryNote>): Int {
		// Trace: for notes [a, b, c] with a and c selected, 2 of 3 match, giving 1. An empty notes
		// list yields an empty filter result, giving 0.
		val selectedNotesInNotes = notes.filter { it in selectedNotes }
		return when {
			selectedNotesInNotes.isEmpty() -> 0
			selectedNotesInNotes.size == notes.size -> 2
			else -> 1
		}
	}
	
	/**
	 * Any value other than 1 or 2, including 0, falls back to the default icon.
	 */
	fun getCheckIcon(state: Int): Int {
		return when (state) {
			1 -> R.drawable.icon_checkbox_unselected
			2 -> R.drawable.icon_checkbox_selected
			else -> R.drawable.icon_checkbox_default
		}
	}
	
	fun onDataReady() {
	
	}
}
