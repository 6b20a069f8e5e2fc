package app.delivery.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoManager
import app.binding.MessageItemBinding
import app.delivery.viewmodel.MessageListSuspend
import app.delivery.viewmodel.MessageListViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.library.utils.dp2px
import com.telrilor.library.widgets.SpaceItemDecoration
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.Message
import compat.ContextCompat
import eventbus.EventBus
import app.event.BaseEvent
import app.event.EventType
import app.viewmodel2.launch
import app.imageloader.ChangeHandsObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewbinding.FooterBinding
import ui.helper.setViewClickListener as setClickListener

/**
 * Message list that reloads whenever a MAKE_READ event arrives on the EventBus.
 */
class MessageListFragment : ListFragment<Message>() {

    companion object {

        const val NO_VALUE = 0
    }

    override val viewModelLazy: Lazy<MessageListViewModel>
        get() = viewModels()

    /**
     * Unregistering here pairs with the register in onViewCreated, so a recreated view never
     * registers twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode, because refresh touches views; other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent<*>) {
        when (baseEvent.code) {
            EventType.MAKE_READ -> refresh()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        binding().recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorMainBg))

        // Inflated without a parent, so the root must be a LinearLayout or the cast fails.
        layoutInflater.inflate(R.layout.view_message_list_empty, null, false).run {
            FooterBinding(this as LinearLayout)
        }.let {
            adapter?.setEmptyView(it.root as LinearLayout)
        }

        viewModel().run {
            messageList.observe(viewLifecycleOwner, ChangeHandsObserver(this@MessageListFragment))
        }

        // Shows the spinner before the first load, since nothing else starts it.
        refreshLayout().isRefreshing = true
        loadData()
    }

    /**
     * Requests the current page, 20 items at a time, for the logged-in user's phone number.
     */
    override fun loadData() {
        viewModel().run {
            val pageIndex = page
            val pageSize = 20
            val merchantNo = UserInfoManager.instance.phone

            launch(viewModelScope, block = MessageListSuspend(this, pageIndex, pageSize, merchantNo, null))
        }
    }

    /**
     * Gap between items is 10dp converted to pixels; 0 when there is no context.
     */
    override fun initItemDecoration() {
        val space = context?.run {
            dp2px(10).toInt()
        } ?: 0

        binding().recyclerView.addItemDecoration(SpaceItemDecoration(space))
    }

    override fun getItemLayoutId(): Int = R.layout.item_message_list

    /**
     * The click target is rebound on every bind, so a recycled row always opens its current
     * message.
     */
    override fun convertItem(holder: BaseDataBindingHolder<*>?, item: Message) {
        val message = item

        (holder?.dataBinding as MessageItemBinding?)?.message = message
        holder?.itemView?.setClickListener(OpenMessageDetailAction(this, message))
    }
}
