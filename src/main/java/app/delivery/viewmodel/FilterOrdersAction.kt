/*
 * Queries OrderListViewModel's service with a filter, copies each order's trend onto each of its
 * receivers, and posts the list to that view model's orders.
 */
package app.delivery.viewmodel

import com.telrilor.storedeliverydriver.models.FilterRequestBody

class FilterOrdersAction(
    private val viewModel: OrderListViewModel,
    private val filter: FilterRequestBody
) {
    suspend fun load() {
        val orders = viewModel.service.queryCarOrders(filter)
        orders.forEach {
            it.receiverList.forEach { receiver ->
                receiver.trend = it.trend
            }
        }
        viewModel.orders.postValue(orders)
    }
}
