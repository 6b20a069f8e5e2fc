/*
 * Fetches orders of type 1 for UserInfoManager's car number from PendingOrderViewModel's
 * repository, copies each order's trend onto its receivers, and posts them to orders.
 */
package app.delivery.viewmodel

import app.auth.UserInfoManager

/**
 * 按类型加载本车的订单
 */
class LoadTodayOrdersAction(private val viewModel: PendingOrderViewModel) {
    suspend fun load() {
        val carNumber = UserInfoManager.instance.carNumber
        val orders = viewModel.repository.queryCarOrdersByType(1, carNumber)
        orders.forEach {
            it.receiverList.forEach { receiver ->
                receiver.trend = it.trend
            }
        }
        viewModel.orders.postValue(orders)
    }
}
