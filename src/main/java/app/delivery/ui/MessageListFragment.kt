/*
 * Shows a paged list of Message items. It registers with EventBus when the view is created and
 * reloads the list when a MAKE_READ event arrives on the main thread. loadData starts
 * messageListSuspend in the view-model scope for the current page. The results come back through
 * the messageList LiveData, which the fragment observes for as long as its view exists. Each row
 * binds its message and opens that message's detail screen when tapped.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoManager
import app.binding.MessageItemBinding
import app.delivery.viewmodel.messageListSuspend
import app.delivery.viewmodel.MessageListViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.library.widgets.recyclerview.SpaceDecoration
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.Message
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import app.event.BaseEvent
import app.event.EventType
import app.imageloader.ChangeHandsObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.helper.setViewClickListener as setClickListener

class MessageListFragment : ListFragment<MessageListViewModel, MessageItemBinding, Message>() {

    companion object {

        const val NO_VALUE = 0
    }

    override fun provideViewModel(): Lazy<MessageListViewModel> = viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the register call in onViewCreated, so there is one
        // registration for each view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent) {
        when (baseEvent.eventType) {
            // Every other event type is ignored.
            EventType.MAKE_READ -> refresh()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        list.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorMainBg))

        // The empty view is inflated with no parent and cast to LinearLayout, so the root of that
        // layout must be a LinearLayout or the cast throws.
        layoutInflater.inflate(R.layout.view_message_list_empty, null, false).let {
            adapter?.setEmptyView(it as LinearLayout)
        }

        viewModel.run {
            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
            messageList.observe(viewLifecycleOwner, ChangeHandsObserver(this@MessageListFragment))
        }

        // The refresh spinner is shown before the first load starts.
        swipeRefreshLayout.isRefreshing = true
        loadData()
    }

    override fun loadData() {
        viewModel.run {
            // The page number is read from the view model each time loadData is called.
            val pageIndex = page
            val pageSize = 20
            // The logged-in user's phone number is sent as the merchant number.
            val merchantNo = UserInfoManager.instance.phone

            viewModelScope.launch { messageListSuspend(pageIndex, pageSize, merchantNo) }
        }
    }

    override fun addDivider() {
        // Converts 10dp to pixels, so density 2 gives 20 px. When the fragment is detached it
        // falls back to 0.
        val space = context?.run {
            dp2px(10).toInt()
        } ?: 0

        list.addItemDecoration(SpaceDecoration(space, 0))
    }

    override fun itemLayoutId(): Int = R.layout.item_message_list

    override fun convertItem(holder: BaseDataBindingHolder<MessageItemBinding>?, item: Message) {
        val message = item

        (holder?.dataBinding as MessageItemBinding?)?.setMessage(message)
        // A new listener is made on each bind so that it holds this row's message.
        holder?.itemView?.setClickListener(OpenMessageDetailAction(this, message))
    }
}
