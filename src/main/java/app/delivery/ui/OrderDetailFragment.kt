/*
 * Shows one CarOrder from the "data" argument in its own binding and hosts a receiver list for it
 * in R.id.list_layout. The "type" argument picks the child: 2 gives CarOrderReceiverFragment, 3
 * gives ReceiverListFragment2, and any other value gives ReceiverListFragment. Each child receives
 * the same order and receiverSelectListener.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewmodel2.BaseViewModel
import app.binding.CarOrderBinding3
import app.ui.fragment.BaseBindingFragment
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver

class OrderDetailFragment : BaseBindingFragment<BaseViewModel, CarOrderBinding3>() {

	override val layoutId: Int
		get() = R.layout.fragment_receiver_info

	override fun provideViewModel(): Lazy<BaseViewModel> = viewModels()

	/**
	 * Copied into the child in onViewCreated, so it must be set before the view is created to
	 * reach the list.
	 */
	var receiverSelectListener: ((Receiver) -> Unit)? = null

	private val orderType by lazy {
		// A missing bundle or key yields 0, which selects ReceiverListFragment.
		arguments?.getInt("type")?:0
	}

	private val orderArgument by lazy { arguments?.getParcelable<CarOrder>("data") }

	fun getOrder(): CarOrder? {
		return orderArgument
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.setOrder(this.getOrder())
		// Built on each call, even when the check below leaves it unused.
		val fragment: ListFragment<*, *, *> = when(orderType) {
			2-> CarOrderReceiverFragment().apply {
				arguments = Bundle().apply { putParcelable("data", getOrder()) }
				onReceiverClick = receiverSelectListener
			}
			3-> ReceiverListFragment2().apply {
				arguments = Bundle().apply { putParcelable("data", getOrder()) }
				onReceiverSelected = receiverSelectListener
			}
			else-> ReceiverListFragment().apply {
				arguments = Bundle().apply { putParcelable("data", getOrder()) }
				onReceiverSelected = receiverSelectListener
			}
		}
		// Added only when no child tagged "list" exists yet, so a rebuilt view keeps the restored one.
		if (childFragmentManager.findFragmentByTag("list") == null) {
			childFragmentManager.beginTransaction().apply {
				add(R.id.list_layout, fragment, "list")
				show(fragment)
			}.commit()
		}
	}

}
