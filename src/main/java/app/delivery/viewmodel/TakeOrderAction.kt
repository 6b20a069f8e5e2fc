/*
 * Asks the repository to transfer an order using orderId and the Ref's element, and on success
 * clears the loading state, posts a TAKE_ORDER_SUCCESS event on the default EventBus and shows a
 * toast.
 */
package app.delivery.viewmodel

import app.event.BaseEvent
import app.event.EventType
import app.viewmodel2.BaseViewModel
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import ui.helper.showToastText

/**
 * 接单
 */
class TakeOrderAction(
    private val viewModel: PendingOrderViewModel, private val orderId: String,
    private val orderIdRef: Ref.ObjectRef<String>
) {
    suspend fun take() {
        val success = viewModel.repository.transferCarOrder(orderId, orderIdRef.element)
        if (success) {
            viewModel.loadingEvents.value = BaseViewModel.LoadingEvent(false)
            // 发出接单成功的通知
            EventBus.getDefault().post(BaseEvent(EventType.TAKE_ORDER_SUCCESS, null))
            showToastText("接单成功")
        }
    }
}
